package com.gartenix.ilumio.mobile.concierge.features.checkin.flow

/**
 * Reasons why the guest's reservation cannot be checked in.
 */
sealed class CheckInFlowDataError : Throwable() {
    class ReservationNotFound : CheckInFlowDataError()
    class ReservationTooEarly : CheckInFlowDataError()
    class CheckInNotAllowedForCurrentStatus : CheckInFlowDataError()
}
