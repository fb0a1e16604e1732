package com.gartenix.ilumio.mobile.concierge.features.messages.events;

import com.gartenix.ilumio.mobile.concierge.event.BaseEvent;

/**
 * Refresh messages list event.
 */
public class MessageEvent extends BaseEvent {
}
