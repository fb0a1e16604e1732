/*
 * Submits the check-in for the guests collected earlier in the flow and advances the controller
 * only when the interactor reports success. A false result leaves the flow where it is, and any
 * error does the same after showing a generic error and finishing the process.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.checkInGuest

import com.gartenix.ilumio.mobile.concierge.base.extensions.handleViewLoading
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowController
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.ICheckInGuestInteractor
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.FlowStep
import com.gartenix.ilumio.mobile.concierge.mvp.MvpContract

import javax.inject.Inject

import rx.Single

class CheckInGuestStep @Inject constructor(
    private val checkInGuestInteractor: ICheckInGuestInteractor,
    private val controller: CheckInFlowController
) : FlowStep<Boolean>() {

    override fun isStepVisible(): Boolean = false
    override fun viewClass(): Class<out MvpContract.View>? = null

    override fun execute(): Single<Boolean> {
        // Requires selectedCheckInType and persons to have been filled by earlier steps, and sends
        // the first person's email address.
        return checkInGuestInteractor.checkIn(
            checkInType = controller.data.selectedCheckInType!!,
            personModels = controller.data.persons!!,
            email = controller.data.persons!!.first().emailAddress
        ).handleViewLoading(controller)
            .flatMap { isSuccess ->
                if (isSuccess) {
                    controller.nextStep()
                    return@flatMap Single.just(true)
                } else {
                    // A false from the interactor is passed on without advancing the flow or
                    // showing any dialog.
                    return@flatMap Single.just(false)
                }
            }
            .onErrorResumeNext {
                controller.showGenericErrorAndFinishProcess()
                return@onErrorResumeNext Single.just(false)
            }
    }
}
