package com.gartenix.ilumio.mobile.concierge.event

/**
 * The events sent over [EventBus].
 */
sealed class Event {
    /**
     * A guest of the reservation was checked in.
     */
    class OnGuestCheckedInEvent : Event()
}
