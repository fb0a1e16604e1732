/*
 * Answers whether the guest is checked in. Instances come only from from(), since the constructor
 * is private, and isGuestCheckedInHotel defers entirely to the static
 * ReservationGuard.isCheckedIn().
 */
package com.gartenix.ilumio.mobile.concierge.services.session;

import com.gartenix.ilumio.mobile.concierge.data.database.AppDatabase;
import com.gartenix.ilumio.mobile.concierge.utils.ReservationGuard;

public class GuestSessionServiceImpl implements GuestSessionService {

    private final AppDatabase database;

    private GuestSessionServiceImpl(AppDatabase database) {
        this.database = database;
    }

    /**
     * Returns the interface type, so callers depend on GuestSessionService alone.
     */
    public static GuestSessionService from(AppDatabase database) {
        return new GuestSessionServiceImpl(database);
    }

    @Override
    public boolean isGuestCheckedInHotel() {
        return ReservationGuard.isCheckedIn();
    }
}
