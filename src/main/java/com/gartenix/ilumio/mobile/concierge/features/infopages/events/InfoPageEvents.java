package com.gartenix.ilumio.mobile.concierge.features.infopages.events;

import com.gartenix.ilumio.mobile.concierge.event.BaseEvent;

/**
 * Holds the info page event classes.
 */
public class InfoPageEvents {
    /**
     * The server reported changed info pages.
     */
    public static class Updated extends BaseEvent {}
}
