/*
 * Builds the warning dialog telling the guest that reservation services need a completed check-in,
 * with the shared warning title and icon.
 */
package com.gartenix.ilumio.mobile.concierge.features.infopages.dialog;

import android.content.Context;
import android.os.Bundle;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.base.WarningDialog;

/**
 * Warning dialog: a reservation service can be booked only by a checked-in guest.
 */
public class ReservationServiceOnlyForCheckedInGuestsDialog extends WarningDialog {
    /**
     * The strings are resolved from this Context and put in the arguments Bundle, which Android
     * keeps across fragment re-creation.
     */
    public static ReservationServiceOnlyForCheckedInGuestsDialog newInstance(Context context) {
        Bundle args = new Bundle();
        args.putString("ConfirmDialog:title", context.getString(R.string.global_warning));
        args.putString("ConfirmDialog:message", context.getString(R.string.reservation_services_only_for_checked_in_guests));
        args.putInt("ConfirmDialog:image", R.drawable.warning_icon);

        ReservationServiceOnlyForCheckedInGuestsDialog fragment = new ReservationServiceOnlyForCheckedInGuestsDialog();
        fragment.setArguments(args);
        return fragment;
    }
}
