/*
 * Builds the warning dialog shown when a payment fails, with a fixed title, message and icon.
 */
package com.gartenix.ilumio.mobile.concierge.features.payment.dialog;

import android.content.Context;
import android.os.Bundle;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.base.WarningDialog;

/**
 * Warning dialog: the payment was declined or could not be completed.
 */
public class PaymentProcessFailedDialog extends WarningDialog {
    /**
     * The text is resolved from the context when the dialog is made and stored in the arguments
     * Bundle, so a fragment recreated by the system shows the same title, message and icon.
     */
    public static PaymentProcessFailedDialog newInstance(Context context) {
        Bundle args = new Bundle();
        args.putString("ConfirmDialog:title", context.getString(R.string.global_warning));
        args.putString("ConfirmDialog:message", context.getString(R.string.payment_process_failed_message));
        args.putInt("ConfirmDialog:image", R.drawable.warning_icon);

        PaymentProcessFailedDialog fragment = new PaymentProcessFailedDialog();
        fragment.setArguments(args);
        return fragment;
    }
}
