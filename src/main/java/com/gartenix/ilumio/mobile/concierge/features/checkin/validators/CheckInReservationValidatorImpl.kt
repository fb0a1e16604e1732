/*
 * Decides whether a stored reservation may enter check-in. It returns a Completable that completes
 * when it may, or fails with a CheckInFlowDataError subtype when it may not. The checks run in a
 * fixed order: missing reservation, then status, then timing. Only the first failing check is
 * reported, and each failing check logs a warning.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.validators

import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelper
import com.gartenix.ilumio.mobile.concierge.data.database.model.guest.GuestReservationModel
import com.gartenix.ilumio.mobile.concierge.data.network.data.login.pms.ReservationStatus
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowDataError
import com.gartenix.ilumio.mobile.concierge.utils.OffsetDateTimeUtils

import javax.inject.Inject

import rx.Completable

import timber.log.Timber

class CheckInReservationValidatorImpl @Inject constructor() : CheckInReservationValidator {

    override fun validateReservation(reservation: GuestReservationModel?): Completable {
        return when {
            reservationNotFound(reservation) ->
                Completable.error(CheckInFlowDataError.ReservationNotFound())
            // This branch is reached only when the null check above was false, so the !! does not
            // throw here. Only the NO_SHOW and RESERVED statuses pass.
            reservationNotAllowed(reservation!!) ->
                Completable.error(CheckInFlowDataError.CheckInNotAllowedForCurrentStatus())
            checkInPeriodNotValid(reservation) ->
                Completable.error(CheckInFlowDataError.ReservationTooEarly())
            else -> Completable.complete()
        }
    }

    private fun reservationNotFound(reservation: GuestReservationModel?): Boolean {
        return (reservation == null).also { if (it) Timber.w("Reservation not found!") }
    }

    private fun reservationNotAllowed(reservation: GuestReservationModel): Boolean {
        val status = reservation.resvStatus
        val reservationNotAllowed =
            status != ReservationStatus.NO_SHOW && status != ReservationStatus.RESERVED
        if (reservationNotAllowed) Timber.w("Reservation status do not allow to perform check in [%s]", status)
        return reservationNotAllowed
    }

    private fun checkInPeriodNotValid(reservation: GuestReservationModel?): Boolean {
        // A reservation without arrival date can't be checked in
        val arrivalDate = reservation?.arrivalDate ?: return true
        val setting = HotelSettingsHelper.getInstance().checkInAvailabilityPeriodHours
        // Check-in opens the configured number of hours before arrival, after that time passes
        // through adjustTimeZone and is compared with the current time. With a setting of 24 and
        // an arrival at 15:00, check-in is refused until 15:00 the day before.
        val checkInNotYetAvailable =
            OffsetDateTimeUtils.adjustTimeZone(arrivalDate.minusHours(setting))
                .isAfter(OffsetDateTimeUtils.getCurrentDateWithTimeZone())
        if (checkInNotYetAvailable) Timber.w(
            "Check in can't be performed " + setting + "h before arrival date: [%s]",
            arrivalDate
        )
        return checkInNotYetAvailable
    }
}
