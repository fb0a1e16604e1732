/*
 * Unchecked error carrying no message or cause, so only its type identifies it.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.exceptions

class UpdatingGuestFailedException : RuntimeException()
