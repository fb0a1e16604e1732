/*
 * Runs the preferences step of the check-in flow. It fetches the guest preference options, stores
 * them in the shared controller data, and then either skips ahead or shows the preferences
 * fragment. The returned Single emits true once the options have been handled, or false after any
 * error. The step always reports itself as visible.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.preferences

import com.gartenix.ilumio.mobile.concierge.base.extensions.handleViewLoading
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowController
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.ICheckInFlowDataProvider
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.ICheckInFlowFragmentFactory
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.FlowStep
import com.gartenix.ilumio.mobile.concierge.features.checkin.model.GuestPreferenceSelectableOption
import javax.inject.Inject
import rx.Single

class CheckInPreferencesStep @Inject constructor(
        private val fragmentFactory: ICheckInFlowFragmentFactory,
        private val dataProvider: ICheckInFlowDataProvider,
        private val controller: CheckInFlowController
) : FlowStep<Boolean>() {

    override fun viewClass(): Class<CheckInPreferencesContract.View> {
        return CheckInPreferencesContract.View::class.java
    }

    override fun execute(): Single<Boolean> {
        // The controller shows loading while the fetch runs.
        return loadData()
                .handleViewLoading(controller)
                .flatMap { selectableOptions ->
                    controller.data.guestPreferencesOptions = selectableOptions

                    // The options are stored before this check so the presenter can read them from
                    // controller.data. An empty list moves straight to the next step without
                    // showing the screen.
                    if (selectableOptions.isEmpty()) {
                        controller.nextStep()
                    } else {
                        controller.showFragment(fragmentFactory.getCheckInPreferencesFragment())
                    }

                    Single.just(true)
                }
                .onErrorResumeNext {
                    // Any error ends the whole check-in with a generic message instead of
                    // propagating, whether it comes from the fetch or from the flatMap body.
                    controller.showGenericErrorAndFinishProcess()
                    return@onErrorResumeNext Single.just(false)
                }
    }

    private fun loadData(): Single<List<GuestPreferenceSelectableOption>> {
        return dataProvider.fetchGuestPreferencesOptions()
    }

    override fun isStepVisible(): Boolean {
        return true
    }

}
