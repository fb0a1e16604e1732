package com.gartenix.ilumio.mobile.concierge.services.session;

/**
 * The guest's session on top of the local database.
 */
public interface GuestSessionService {
    boolean isGuestCheckedInHotel();
}
