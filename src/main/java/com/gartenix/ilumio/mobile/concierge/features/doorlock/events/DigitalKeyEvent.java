/*
 * Groups two marker events, Created and Updated, each a BaseEvent with no fields of its own.
 */
package com.gartenix.ilumio.mobile.concierge.features.doorlock.events;

import com.gartenix.ilumio.mobile.concierge.event.BaseEvent;

public class DigitalKeyEvent {
    public static class Created extends BaseEvent {
    }

    public static class Updated extends BaseEvent {
    }
}
