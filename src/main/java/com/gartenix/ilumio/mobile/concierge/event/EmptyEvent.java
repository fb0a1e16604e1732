package com.gartenix.ilumio.mobile.concierge.event;

/**
 * Event with no content. Registered subscribers always have at least a handler for it.
 */
public class EmptyEvent extends BaseEvent {
}
