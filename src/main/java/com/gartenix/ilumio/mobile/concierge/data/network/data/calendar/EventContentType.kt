package com.gartenix.ilumio.mobile.concierge.data.network.data.calendar

/**
 * What a calendar entry stands for: an event, a (external) reservation or a wake-up call.
 */
enum class EventContentType {
    Event, Reservation, ExternalReservation, GuestWakeUp
}
