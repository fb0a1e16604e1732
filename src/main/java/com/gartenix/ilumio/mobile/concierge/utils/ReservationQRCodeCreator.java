/*
 * Builds the text for a reservation QR code from the logged-in guest's stored reservation: the
 * main guest's last name, the confirmation number and the room number, joined by a vertical bar.
 * Any missing prerequisite yields QR_EMPTY_VALUE instead of a partial code.
 */
package com.gartenix.ilumio.mobile.concierge.utils;

import android.text.TextUtils;

import com.gartenix.ilumio.mobile.concierge.data.database.manager.guests.GuestsManager;
import com.gartenix.ilumio.mobile.concierge.data.database.model.guest.GuestReservationModel;
import com.gartenix.ilumio.mobile.concierge.helpers.LoginLogoutHelper;

public class ReservationQRCodeCreator {
    private static final String QR_FORMAT = "%s|%s|%s"; // lastname | reservation code | room number
    private static final String QR_EMPTY_VALUE = "";


    public static String createQRCodeReservationPayload() {
        final LoginLogoutHelper loginLogoutHelper = LoginLogoutHelper.getInstance();
        if (loginLogoutHelper.isLogged()) {
            final GuestsManager guestsManager = GuestsManager.getInstance();
            GuestReservationModel guestReservationModel = guestsManager.getGuestReservation();
            if (guestReservationModel != null && guestReservationModel.getMainGuestOrDefault() != null) {
                final String lastName = guestReservationModel.getMainGuestOrDefault().getLastName();
                final String confirmationNumber = guestReservationModel.getConfirmationNumber();
                final String roomNumber = guestReservationModel.getRoomNumber();
                // Last name and confirmation number are required and the room number is optional,
                // so a missing room gives lastname|code| with an empty last field.
                return isQRReservationDataValid(lastName, confirmationNumber) ?
                        String.format(QR_FORMAT, mapToQRString(lastName), mapToQRString(confirmationNumber), mapToQRString(roomNumber)) :
                        QR_EMPTY_VALUE;
            }
        }
        return QR_EMPTY_VALUE;
    }

    /**
     * Turns null into the empty value so String.format does not print the word null.
     */
    private static String mapToQRString(final String text) {
        return TextUtils.isEmpty(text) ? QR_EMPTY_VALUE : text;
    }

    private static boolean isQRReservationDataValid(String lastName, String confirmationNumber) {
        return !TextUtils.isEmpty(lastName) && !TextUtils.isEmpty(confirmationNumber);
    }
}
