package com.gartenix.ilumio.mobile.concierge.data.database.manager.guests;

import com.gartenix.ilumio.mobile.concierge.data.database.model.guest.GuestModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.guest.GuestReservationModel;

import java.util.List;

/**
 * The paired guests and the signed-in reservation, as stored on the device.
 */
public interface GuestsRepository {
    void refreshGuestsCache();

    List<GuestModel> getActivePairedGuests();

    GuestReservationModel getGuestReservation();

    String getGuestReservationResortCode();
}
