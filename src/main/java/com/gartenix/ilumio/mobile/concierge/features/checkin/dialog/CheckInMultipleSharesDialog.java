/*
 * Creates the warning dialog shown when a reservation is shared and must be checked in at the
 * reception; the title, message and icon go into the fragment's arguments.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.dialog;

import android.content.Context;
import android.os.Bundle;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.base.WarningDialog;

/**
 * Warning dialog: the reservation is shared, check-in must be done at the reception.
 */
public class CheckInMultipleSharesDialog extends WarningDialog {
    public static CheckInMultipleSharesDialog newInstance(Context context) {
        Bundle args = new Bundle();
        args.putString("ConfirmDialog:title", context.getString(R.string.global_warning));
        args.putString("ConfirmDialog:message", context.getString(R.string.check_in_multiple_shares_message));
        args.putInt("ConfirmDialog:image", R.drawable.warning_icon);

        // Arguments are used rather than constructor parameters, so the content is restored when
        // the system recreates the fragment.
        CheckInMultipleSharesDialog fragment = new CheckInMultipleSharesDialog();
        fragment.setArguments(args);
        return fragment;
    }
}
