/*
 * Builds the check-in step order from the hotel's configured check-in steps, turning each
 * configured entry into a flow step through the step factory for the base flow manager.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.flow

import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelper
import com.gartenix.ilumio.mobile.concierge.features.checkin.CheckInScope
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.CheckInStepFactory
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.FlowStep
import javax.inject.Inject

@CheckInScope
class CheckInFlowManager @Inject constructor(
    checkInStepFactory: CheckInStepFactory,
    hotelSettingsHelper: HotelSettingsHelper
) : FlowManager() {

    /**
     * Computed once at construction and keeps the settings' order, so this scoped instance does
     * not see later settings changes.
     */
    override val stepsOrder: List<FlowStep<*>> = hotelSettingsHelper.getCheckInSteps()
        .map { checkInStepFactory(it) }
}
