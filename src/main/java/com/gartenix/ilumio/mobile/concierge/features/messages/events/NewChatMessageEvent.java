package com.gartenix.ilumio.mobile.concierge.features.messages.events;

import com.gartenix.ilumio.mobile.concierge.event.BaseEvent;

/**
 * This class represents event passed each time when new message is received.
 */
public class NewChatMessageEvent extends BaseEvent {
}
