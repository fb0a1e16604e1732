package com.gartenix.ilumio.mobile.concierge.features.doorlock.events;

import com.gartenix.ilumio.mobile.concierge.event.BaseEvent;

/**
 * The lock did not open; errorStatus tells why (shown to the guest as it is).
 */
public class DoorLockOpenFailedEvent extends BaseEvent {

    private final String errorStatus;

    public DoorLockOpenFailedEvent(String errorStatus) {
        this.errorStatus = errorStatus;
    }

    public String getErrorStatus() {
        return errorStatus;
    }
}
