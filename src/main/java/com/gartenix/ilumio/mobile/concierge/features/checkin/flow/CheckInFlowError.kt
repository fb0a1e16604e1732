package com.gartenix.ilumio.mobile.concierge.features.checkin.flow

sealed class CheckInFlowError : Throwable() {
    /**
     * The reservation is shared by several parties, so it cannot be checked in from the app.
     */
    class MultipleSharesError : CheckInFlowError()
}
