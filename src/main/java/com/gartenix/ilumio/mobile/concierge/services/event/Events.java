package com.gartenix.ilumio.mobile.concierge.services.event;

/**
 * Events sent through EventService.
 */
public final class Events {

    private Events() {
    }

    /**
     * An action needs a checked-in guest and the guest is not checked in.
     */
    public static class GuestNotCheckedIn {
    }
}
