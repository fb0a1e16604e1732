package com.gartenix.ilumio.mobile.concierge.features.login.events;

import com.gartenix.ilumio.mobile.concierge.event.BaseEvent;

/**
 * A scanned reservation QR code, read into its last name and reservation number.
 */
public class QRCodeParsedEvent extends BaseEvent {
    private final String lastName;
    private final String reservationNumber;

    public QRCodeParsedEvent(String lastName, String reservationNumber) {
        this.lastName = lastName;
        this.reservationNumber = reservationNumber;
    }

    public String getLastName() {
        return lastName;
    }

    public String getReservationNumber() {
        return reservationNumber;
    }
}
