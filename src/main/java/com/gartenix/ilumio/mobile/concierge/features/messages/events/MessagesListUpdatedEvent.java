package com.gartenix.ilumio.mobile.concierge.features.messages.events;

import com.gartenix.ilumio.mobile.concierge.event.BaseEvent;

/**
 * This class represents event propagated after message list update.
 */
public class MessagesListUpdatedEvent extends BaseEvent {
}
