/*
 * Creates the warning dialog telling the guest that check-in is not open yet for the reservation;
 * the content travels as fragment arguments.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.dialog;

import android.content.Context;
import android.os.Bundle;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.base.WarningDialog;

/**
 * Warning dialog: check-in is not open yet for this reservation.
 */
public class CheckInTooEarlyDialog extends WarningDialog {
    public static CheckInTooEarlyDialog newInstance(Context context) {
        Bundle args = new Bundle();
        // The keys use the same ConfirmDialog prefix as the other check-in warning dialogs.
        args.putString("ConfirmDialog:title", context.getString(R.string.global_warning));
        args.putString("ConfirmDialog:message", context.getString(R.string.check_in_too_early_message));
        args.putInt("ConfirmDialog:image", R.drawable.warning_icon);

        CheckInTooEarlyDialog fragment = new CheckInTooEarlyDialog();
        fragment.setArguments(args);
        return fragment;
    }
}
