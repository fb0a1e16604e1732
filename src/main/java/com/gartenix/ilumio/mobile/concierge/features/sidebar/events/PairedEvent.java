package com.gartenix.ilumio.mobile.concierge.features.sidebar.events;

import com.gartenix.ilumio.mobile.concierge.event.BaseEvent;

/**
 * Posted when the device was paired with (or unpaired from) a guest, so the data shown must be
 * reloaded.
 */
public class PairedEvent extends BaseEvent {
}
