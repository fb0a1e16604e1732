package com.gartenix.ilumio.mobile.concierge.features.sidebar.events;

import com.gartenix.ilumio.mobile.concierge.event.BaseEvent;

/**
 * Holds the sidebar event classes.
 */
public class SidebarEvents {
    /**
     * Asks the host to close the sidebar.
     */
    public static class Close extends BaseEvent {}
}
