package com.gartenix.ilumio.mobile.concierge.features.reservations.events;

import com.gartenix.ilumio.mobile.concierge.event.BaseEvent;

/**
 * A flow (order, payment, check-in/out) has finished: the main screen goes back to its dashboard
 * and refreshes the sidebar.
 */
public class BackEvent extends BaseEvent {
}
