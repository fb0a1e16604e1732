package com.gartenix.ilumio.mobile.concierge.services.event;

import org.greenrobot.eventbus.EventBus;

/**
 * EventService on the default greenrobot EventBus.
 */
public class BusEventService implements EventService {

    @Override
    public void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
