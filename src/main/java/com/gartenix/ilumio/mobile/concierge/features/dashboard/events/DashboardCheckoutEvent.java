package com.gartenix.ilumio.mobile.concierge.features.dashboard.events;

import com.gartenix.ilumio.mobile.concierge.event.BaseEvent;

/**
 * Dashboard checkout message.
 */
public class DashboardCheckoutEvent extends BaseEvent {
}
