package com.gartenix.ilumio.mobile.concierge.features.checkin.validators

import com.gartenix.ilumio.mobile.concierge.data.database.model.guest.GuestReservationModel
import rx.Completable

interface CheckInReservationValidator {
    /**
     * Completes when the reservation can be checked in now; otherwise fails with a
     * CheckInFlowDataError telling why.
     */
    fun validateReservation(reservation: GuestReservationModel?): Completable
}
