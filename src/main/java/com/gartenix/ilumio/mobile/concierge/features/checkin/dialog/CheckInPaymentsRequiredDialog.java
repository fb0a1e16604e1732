/*
 * Creates the warning dialog that says payments are due before check-in, storing its title,
 * message and icon in a Bundle as fragment arguments.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.dialog;

import android.content.Context;
import android.os.Bundle;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.base.WarningDialog;

/**
 * Warning dialog: payments are due before check-in.
 */
public class CheckInPaymentsRequiredDialog extends WarningDialog {
    public static CheckInPaymentsRequiredDialog newInstance(Context context) {
        Bundle args = new Bundle();
        args.putString("ConfirmDialog:title", context.getString(R.string.global_warning));
        args.putString("ConfirmDialog:message", context.getString(R.string.check_in_payments_required));
        // An int resource id, not a Drawable, so the argument Bundle stays parcelable across
        // recreation.
        args.putInt("ConfirmDialog:image", R.drawable.warning_icon);

        CheckInPaymentsRequiredDialog fragment = new CheckInPaymentsRequiredDialog();
        fragment.setArguments(args);
        return fragment;
    }
}
