/*
 * Builds a warning dialog that reports a refused check-in, passing its title, message and warning
 * icon to the WarningDialog base as fragment arguments.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.dialog;

import android.content.Context;
import android.os.Bundle;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.base.WarningDialog;

/**
 * Warning dialog: the check-in request was refused.
 */
public class CheckInFailedDialog extends WarningDialog {
    public static CheckInFailedDialog newInstance(Context context) {
        // Strings are resolved now, so a recreated dialog keeps the text of the locale it was
        // created with.
        Bundle args = new Bundle();
        args.putString("ConfirmDialog:title", context.getString(R.string.global_warning));
        args.putString("ConfirmDialog:message", context.getString(R.string.check_in_failed_message));
        args.putInt("ConfirmDialog:image", R.drawable.warning_icon);

        CheckInFailedDialog fragment = new CheckInFailedDialog();
        fragment.setArguments(args);
        return fragment;
    }
}
