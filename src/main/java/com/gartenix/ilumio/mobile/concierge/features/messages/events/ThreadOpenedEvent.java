package com.gartenix.ilumio.mobile.concierge.features.messages.events;

import com.gartenix.ilumio.mobile.concierge.event.BaseEvent;

/**
 * This class represents event passed when a chat thread is opened.
 */
public class ThreadOpenedEvent extends BaseEvent {
}
