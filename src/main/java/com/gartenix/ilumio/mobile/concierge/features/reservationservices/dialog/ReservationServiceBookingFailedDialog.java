/*
 * Builds the warning dialog for a failed booking by putting a message, a title and an icon into
 * the fragment arguments under the ConfirmDialog argument keys.
 */
package com.gartenix.ilumio.mobile.concierge.features.reservationservices.dialog;

import android.content.Context;
import android.os.Bundle;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.utils.StringUtils;
import com.gartenix.ilumio.mobile.concierge.view.base.WarningDialog;

/**
 * Dialog displayed when Booking submission fails for some reason
 */
public class ReservationServiceBookingFailedDialog extends WarningDialog {

    public static ReservationServiceBookingFailedDialog newInstance(Context context, String message) {
        Bundle args = new Bundle();

        // Passes the generic booking-failed string as the fallback to StringUtils.ifEmpty, so a
        // missing server message still leaves the dialog with text.
        args.putString("ConfirmDialog:message", StringUtils.ifEmpty(message,
                context.getString(R.string.reservation_services_booking_failed_message)));
        args.putString("ConfirmDialog:title", context.getString(R.string.global_warning));
        args.putInt("ConfirmDialog:image", R.drawable.warning_icon);

        // The arguments are attached before the fragment is returned, so the framework keeps them
        // when it recreates the dialog.
        ReservationServiceBookingFailedDialog fragment = new ReservationServiceBookingFailedDialog();
        fragment.setArguments(args);

        return fragment;
    }
}
