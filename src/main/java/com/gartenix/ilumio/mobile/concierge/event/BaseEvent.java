package com.gartenix.ilumio.mobile.concierge.event;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the app's EventBus events: post() sends the event on the default bus.
 */
public abstract class BaseEvent {

    public void post() {
        EventBus.getDefault().post(this);
    }
}
