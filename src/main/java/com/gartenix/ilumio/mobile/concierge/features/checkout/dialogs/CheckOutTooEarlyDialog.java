/*
 * Builds the warning dialog shown when check-out is not yet possible, with the shared warning
 * title and icon.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkout.dialogs;

import android.content.Context;
import android.os.Bundle;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.base.WarningDialog;

/**
 * Warning dialog: check-out is not possible yet.
 */
public class CheckOutTooEarlyDialog extends WarningDialog {
    /**
     * The message is resolved once, from this Context, and kept in the arguments Bundle, so
     * re-creation does not need the Context again.
     */
    public static CheckOutTooEarlyDialog newInstance(Context context) {
        Bundle args = new Bundle();
        args.putString("ConfirmDialog:title", context.getString(R.string.global_warning));
        args.putString("ConfirmDialog:message", context.getString(R.string.check_out_too_early_message));
        args.putInt("ConfirmDialog:image", R.drawable.warning_icon);

        CheckOutTooEarlyDialog fragment = new CheckOutTooEarlyDialog();
        fragment.setArguments(args);
        return fragment;
    }
}
