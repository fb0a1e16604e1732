/*
 * Flow step that loads the guest-details data, stores it into the shared controller.data and then
 * shows the guest details fragment, whose presenter reads those same fields. It reports the result
 * as a Single of Boolean rather than as an error.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.guestdetails

import com.gartenix.ilumio.mobile.concierge.base.extensions.handleViewLoading
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowController
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowGuestDetailsStepData
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.ICheckInFlowDataProvider
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.ICheckInFlowFragmentFactory
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.FlowStep
import com.gartenix.ilumio.mobile.concierge.mvp.AsynchronousLoaderView

import javax.inject.Inject

import rx.Single

import timber.log.Timber

class CheckInGuestDetailsStep @Inject constructor(
        private val dataProvider: ICheckInFlowDataProvider,
        private val controller: CheckInFlowController,
        private val fragmentFactory: ICheckInFlowFragmentFactory
) : FlowStep<Boolean>() {

    override fun viewClass(): Class<CheckInGuestDetailsContract.View> {
        return CheckInGuestDetailsContract.View::class.java
    }

    /**
     * Emits true once the fragment is shown; a failure in loading, storing or showing is logged,
     * the controller shows a generic error and finishes the process, and the Single emits false
     * instead of failing.
     */
    override fun execute(): Single<Boolean> {
        return loadData()
                .handleViewLoading(controller as AsynchronousLoaderView)
                .doOnSuccess { data ->
                    controller.data.persons = data.persons
                    // Stored before displayGuestDataInputScreen runs, because the presenter reads
                    // these values through controller.data as soon as its view is created.
                    controller.data.countries = data.countries
                    controller.data.nationalities = data.nationalities
                    controller.data.documentTypes = data.documentTypes
                    controller.data.guestReservationModel = data.guestReservationModel
                }
                .flatMap { displayGuestDataInputScreen() }
                .onErrorResumeNext {
                    Timber.e(it)
                    controller.showGenericErrorAndFinishProcess()
                    Single.just(false)
                }
    }

    private fun loadData(): Single<CheckInFlowGuestDetailsStepData> {
        return dataProvider.fetchDataForGuestDetails()
    }

    private fun displayGuestDataInputScreen(): Single<Boolean> {
        // The fragment is shown synchronously, and the step reports success right away.
        controller.showFragment(fragmentFactory.guestDetailsFragment)
        return Single.just(true)
    }

    override fun isStepVisible() = true
}
