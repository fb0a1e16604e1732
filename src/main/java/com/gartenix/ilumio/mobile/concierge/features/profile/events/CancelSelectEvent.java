package com.gartenix.ilumio.mobile.concierge.features.profile.events;

import com.gartenix.ilumio.mobile.concierge.event.BaseEvent;

/**
 * Posted when the user cancels a confirmation dialog.
 */
public class CancelSelectEvent extends BaseEvent {
}
