/*
 * Unchecked error with no message or cause; its class alone identifies the failure.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.exceptions

class AddingNewGuestFailedException : RuntimeException()
