/*
 * Runs the check-in type step using the types enabled in hotel settings. With none it logs, ends
 * the process with a generic error and emits false. With one it stores that type and advances at
 * once. With several it stores the list for the presenter and shows the selection fragment. All
 * work happens when execute is called, before anyone subscribes to the returned Single.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.typeselection

import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelperMethods
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowController
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.ICheckInFlowFragmentFactory
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.FlowStep
import com.gartenix.ilumio.mobile.concierge.mvp.MvpContract

import javax.inject.Inject

import rx.Single

import timber.log.Timber

class CheckInTypeSelectionStep @Inject
constructor(private val hotelSettings: HotelSettingsHelperMethods,
            private val fragmentFactory: ICheckInFlowFragmentFactory,
            private val controller: CheckInFlowController) : FlowStep<Boolean>() {

    override fun viewClass(): Class<out MvpContract.View> {
        return CheckInTypeSelectionContract.View::class.java
    }

    override fun isStepVisible(): Boolean {
        // The screen counts as visible only when the guest has a real choice between two or more
        // types.
        return hotelSettings.enabledCheckInTypes.size > 1
    }

    override fun execute(): Single<Boolean> {
        // Read once, so the size check and every branch use the same list.
        val enabledCheckInTypes = hotelSettings.enabledCheckInTypes
        when (enabledCheckInTypes.size) {
            0 -> {
                Timber.e("Please setup check in types in hotel settings!")
                controller.showGenericErrorAndFinishProcess()
                return Single.just(false)
            }
            1 -> {
                controller.data.selectedCheckInType = enabledCheckInTypes[0]
                controller.nextStep()
                return Single.just(true)
            }
            else -> {
                // The list is stored only in this branch, because only the selection presenter
                // reads it.
                controller.data.enabledCheckInTypes = enabledCheckInTypes
                controller.showFragment(fragmentFactory.checkInSelectionFragment)
                return Single.just(true)
            }
        }
    }
}
