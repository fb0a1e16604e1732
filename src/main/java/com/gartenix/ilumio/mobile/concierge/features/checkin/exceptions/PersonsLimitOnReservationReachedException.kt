/*
 * Unchecked error with no message; callers tell it apart from other failures only by its class.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.exceptions

class PersonsLimitOnReservationReachedException : RuntimeException()
