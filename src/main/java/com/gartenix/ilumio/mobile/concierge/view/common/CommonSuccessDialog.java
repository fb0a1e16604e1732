/*
 * Shows a dialog whose title, center message and subtitle come from a CommonDialogType passed in
 * through the fragment arguments. newInstance stores the type in a Bundle, and once the view
 * exists setupViews reads it back to fill the three bound text views. When its view is destroyed,
 * the dialog reports CANCELED to any target fragment and posts a destroyed event.
 */
package com.gartenix.ilumio.mobile.concierge.view.common;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.event.dialog.CommonSuccessDialogEvent;
import com.gartenix.ilumio.mobile.concierge.logic.common.CommonDialogType;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;
import com.gartenix.ilumio.mobile.concierge.view.base.Dialog;

public class CommonSuccessDialog extends Dialog {

    /**
     * Result code sent to the target fragment in onDestroyView.
     */
    public static final int CANCELED = 0;
    public static final int REQUEST_CODE = 12;
    private static final String TYPE_TAG = "TYPE_TAG";

    @BindView(R.id.dialog_common_title)
    TextView title;
    @BindView(R.id.dialog_common_center_message)
    TextView centerText;
    @BindView(R.id.dialog_common_subtitle)
    TextView subtitle;

    /**
     * The type goes into the arguments Bundle rather than a field, so it is still available if the
     * framework recreates the fragment.
     */
    public static CommonSuccessDialog newInstance(CommonDialogType type) {
        CommonSuccessDialog dialog = new CommonSuccessDialog();
        Bundle arguments = new Bundle();
        arguments.putSerializable(TYPE_TAG, type);
        dialog.setArguments(arguments);
        return dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_common_success;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Every destruction of the view reports CANCELED with the target's own request code; the
        // destroyed event is posted even when there is no target.
        if (getTargetFragment() != null) {
            getTargetFragment().onActivityResult(getTargetRequestCode(), CANCELED, null);
        }
        new CommonSuccessDialogEvent.Destroyed().post();
    }

    private void setupViews() {
        // Without arguments or without the type key, the text views keep their layout text;
        // otherwise all three strings are resolved from the type's resource ids.
        if (getArguments() != null && getArguments().containsKey(TYPE_TAG)) {
            CommonDialogType dialogType = (CommonDialogType) getArguments().getSerializable(TYPE_TAG);
            title.setText(getString(dialogType.getTitleResourceId()));
            centerText.setText(getString(dialogType.getCenterMessageResourceId()));
            subtitle.setText(getString(dialogType.getSubtitleResourceId()));
        }
    }
}
