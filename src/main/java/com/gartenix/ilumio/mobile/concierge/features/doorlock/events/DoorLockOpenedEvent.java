/*
 * BaseEvent subclass with no fields; its type alone is the signal.
 */
package com.gartenix.ilumio.mobile.concierge.features.doorlock.events;

import com.gartenix.ilumio.mobile.concierge.event.BaseEvent;

public class DoorLockOpenedEvent extends BaseEvent {
}
