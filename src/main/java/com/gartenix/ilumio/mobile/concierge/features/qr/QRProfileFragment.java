package com.gartenix.ilumio.mobile.concierge.features.qr;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.features.BaseFragment;
import com.gartenix.ilumio.mobile.concierge.view.base.QRCodeView;
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView;

/**
 * Shows the given QR data as a QR code.
 * Use the {@link QRProfileFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class QRProfileFragment extends BaseFragment implements NavigationView.NavigationAction {

    @BindView(R.id.qr_code) QRCodeView qrCodeView;
    @BindView(R.id.qr_navigation_view) NavigationView navigationView;

    public static final String PARAM_QR_DATA = "QR_DATA";

    /**
     * Holds the payload read from the arguments. It keeps its initial value when no QR_DATA
     * argument was given.
     */
    private String value = "";

    public QRProfileFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment QRProfileFragment.
     */
    public static QRProfileFragment newInstance(String qrData) {
        QRProfileFragment fragment = new QRProfileFragment();
        Bundle args = new Bundle();
        // This literal must stay equal to PARAM_QR_DATA, because onViewCreated reads the argument
        // back under that constant.
        args.putString("QR_DATA", qrData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void back() {
        super.back();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_qr_profile;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the payload under the same key that is used for the arguments.
        outState.putString(PARAM_QR_DATA, value);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Returning here also skips the navigation setup below, so a fragment created without
        // arguments gets no back action or header.
        if(getArguments() == null) {
            return ;
        }

        if(getArguments().containsKey(PARAM_QR_DATA)) {
            value = getArguments().getString(PARAM_QR_DATA);

            // A null payload leaves the QR view untouched instead of passing it null.
            if (value != null)
                qrCodeView.setQRCodePayload(value);
        }

        navigationView.setNavigationAction(this);
        navigationView.setIsBack(true);
        navigationView.setHeaderTitle(getString(R.string.profile_header_qrcode));
    }
}
