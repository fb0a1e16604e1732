package com.gartenix.ilumio.mobile.concierge.features.messages.events;

import com.gartenix.ilumio.mobile.concierge.event.BaseEvent;

/**
 * Refresh Message Badge event.
 */
public class MessageBadgeEvent extends BaseEvent {
}
