/*
 * Shows a QR code built from a descriptor's value, or an empty-state message when there is nothing
 * to encode. getData reads the descriptor from the bundle under the key that newInstance and
 * onSaveInstanceState also use, then chooses between the two views. The descriptor is saved back
 * with the state.
 */
package com.gartenix.ilumio.mobile.concierge.features.carousel;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.BindView;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors.QRCodeDescriptor;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;
import com.gartenix.ilumio.mobile.concierge.view.base.QRCodeView;

public class QRCodeFragment extends CarouselFragment {

    public static final String PARAM_DATA_DESCRIPTOR = "DATA_DESCRIPTOR";

    @BindView(R.id.qr_code)
    QRCodeView qrCodeView;
    @BindView(R.id.qr_code_empty_tv)
    TextView emptyTextView;

    private QRCodeDescriptor mDescriptor = null;

    /**
     * Creates new instance of the fragment
     * @return Instance of the fragment initiated with data.
     */
    public static QRCodeFragment newInstance(QRCodeDescriptor dataDescriptor) {
        QRCodeFragment f = new QRCodeFragment();
        Bundle b = new Bundle();
        b.putParcelable(PARAM_DATA_DESCRIPTOR, dataDescriptor);
        f.setArguments(b);
        return f;
    }

    protected int getLayoutId() {
        return R.layout.fragment_qr_code_input;
    }

    @CallSuper
    @Override
    protected void getData(Bundle savedInstanceState) {
        // Without a bundle, or with a bundle that lacks the key, neither view's visibility is
        // changed.
        if (savedInstanceState == null) return;

        if (savedInstanceState.containsKey(PARAM_DATA_DESCRIPTOR)) {
            mDescriptor = savedInstanceState.getParcelable(PARAM_DATA_DESCRIPTOR);
            // A null descriptor, or one whose value is null or empty, takes the empty branch.
            if (mDescriptor != null && !TextUtils.isEmpty(mDescriptor.getValue())) {
                qrCodeView.setQRCodePayload(mDescriptor.getValue());
            } else {
                // GONE removes the code view from the layout, so the message takes its place.
                qrCodeView.setVisibility(View.GONE);
                emptyTextView.setVisibility(View.VISIBLE);
            }
        }
    }

    @CallSuper
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable(PARAM_DATA_DESCRIPTOR, mDescriptor);
        super.onSaveInstanceState(outState);
    }

}
