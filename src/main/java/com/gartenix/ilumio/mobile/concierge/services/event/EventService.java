package com.gartenix.ilumio.mobile.concierge.services.event;

/**
 * Sends app events to whoever subscribed to their type.
 */
public interface EventService {

    void post(Object event);
}
