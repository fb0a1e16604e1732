/*
 * Builds the warning dialog shown when check-out fails, keeping the shared warning title and icon
 * and swapping only the message.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkout.dialogs;

import android.content.Context;
import android.os.Bundle;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.base.WarningDialog;

/**
 * Warning dialog: the check-out request was refused.
 */
public class CheckOutFailedDialog extends WarningDialog {
    /**
     * The texts go into the arguments Bundle rather than fields, so they survive when Android
     * re-creates the fragment.
     */
    public static CheckOutFailedDialog newInstance(Context context) {
        Bundle args = new Bundle();
        args.putString("ConfirmDialog:title", context.getString(R.string.global_warning));
        args.putString("ConfirmDialog:message", context.getString(R.string.check_out_failed_message));
        args.putInt("ConfirmDialog:image", R.drawable.warning_icon);

        CheckOutFailedDialog fragment = new CheckOutFailedDialog();
        fragment.setArguments(args);
        return fragment;
    }
}
