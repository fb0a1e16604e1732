/*
 * Carries its message in the fragment arguments, so it is restored along with them when the
 * fragment is recreated. onViewCreated writes the message into the alertMessage view.
 */
package com.gartenix.ilumio.mobile.concierge.view.base;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;

/**
 * A dialog that shows one message (argument "AlertDialog:message") with a close button.
 */
public class AlertDialog extends Dialog {

    private static final String MESSAGE_KEY = "AlertDialog:message";

    @BindView(R.id.alertMessage)
    TextView alertMessage;

    /**
     * Create it through this method rather than the constructor, since the message must travel in
     * the arguments.
     */
    public static AlertDialog newInstance(String message) {
        Bundle args = new Bundle();
        args.putString(MESSAGE_KEY, message);
        AlertDialog dialog = new AlertDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without an argument bundle, the text is set to null and the view shows nothing.
        alertMessage.setText(getArguments() != null ? getArguments().getString(MESSAGE_KEY) : null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_alert;
    }
}
