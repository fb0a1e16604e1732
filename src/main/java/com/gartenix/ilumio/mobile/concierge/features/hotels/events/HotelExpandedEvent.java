package com.gartenix.ilumio.mobile.concierge.features.hotels.events;

import com.gartenix.ilumio.mobile.concierge.event.BaseEvent;

/**
 * Posted when a hotel row is expanded, so the other rows collapse.
 */
public class HotelExpandedEvent extends BaseEvent {
}
