package com.gartenix.ilumio.mobile.concierge.features.dashboard.events;

import com.gartenix.ilumio.mobile.concierge.event.BaseEvent;

/**
 * Holds the dashboard event classes.
 */
public class DashboardEvent {
    /**
     * Message sent when dashboard is requested to be shown.
     */
    public static class ShowDashboard extends BaseEvent {}
}
