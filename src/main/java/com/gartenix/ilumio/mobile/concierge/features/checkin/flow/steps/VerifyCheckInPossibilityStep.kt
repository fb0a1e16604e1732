/*
 * Runs a hidden first step that loads the guest's reservation and asks CheckInReservationValidator
 * whether check-in may start. A validation failure is turned into the matching controller dialog
 * and a false result rather than an error. Only a true result moves the controller to the next
 * step.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps

import com.gartenix.ilumio.mobile.concierge.base.extensions.handleViewLoading
import com.gartenix.ilumio.mobile.concierge.data.database.manager.guests.GuestsRepository
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowController
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowDataError
import com.gartenix.ilumio.mobile.concierge.features.checkin.validators.CheckInReservationValidator
import com.gartenix.ilumio.mobile.concierge.mvp.MvpContract

import javax.inject.Inject

import rx.Single

class VerifyCheckInPossibilityStep @Inject constructor(
    private val guestsRepository: GuestsRepository,
    private val reservationValidator: CheckInReservationValidator,
    private val controller: CheckInFlowController
) : FlowStep<Boolean>() {

    override fun isStepVisible(): Boolean = false
    override fun viewClass(): Class<out MvpContract.View>? = null

    /**
     * The reservation is read inside fromCallable, so repository access happens on subscription
     * and any exception it throws reaches the error handler below.
     */
    override fun execute(): Single<Boolean> {
        return Single.fromCallable { guestsRepository.guestReservation }
            .handleViewLoading(controller)
            .flatMap { reservation ->
                reservationValidator.validateReservation(reservation).toSingle { true }
            }.onErrorResumeNext {
                // Each known CheckInFlowDataError picks its own dialog. Any other error, including
                // one from the repository, ends the process with a generic error.
                when (it) {
                    is CheckInFlowDataError.ReservationNotFound -> controller.showReservationNotFound()
                    is CheckInFlowDataError.ReservationTooEarly -> controller.showCheckInTooEarlyDialog()
                    is CheckInFlowDataError.CheckInNotAllowedForCurrentStatus -> controller.showCheckInNotAllowedForCurrentStatus()
                    else -> controller.showGenericErrorAndFinishProcess()
                }

                // Recovering to false keeps the Single successful, so doOnSuccess still runs but
                // does not advance the flow.
                return@onErrorResumeNext Single.just(false)
            }.doOnSuccess { success ->
                if (success) {
                    controller.nextStep()
                }
            }
    }
}
