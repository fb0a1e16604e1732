/*
 * Backs the check-in type selection screen. It shows the types CheckInTypeSelectionStep stored on
 * the controller data, tracks the highlighted index, and on confirm writes the matching type back
 * to the data and advances the flow.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.typeselection

import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowController
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowManager
import com.gartenix.ilumio.mobile.concierge.mvp.MvpPresenter

import javax.inject.Inject

class CheckInTypeSelectionPresenter @Inject
constructor(private val controller: CheckInFlowController,
            private val flowManager: CheckInFlowManager) : MvpPresenter<CheckInTypeSelectionContract.View>(), CheckInTypeSelectionContract.Presenter {
    // Index into enabledCheckInTypes; starts at 0, so the first type is preselected.
    private var selectedIndex: Int = 0

    override fun onViewCreated() {
        flowManager.setCurrentStep(view!!.javaClass)
        // Needs enabledCheckInTypes to be set already, which the step does only when more than one
        // type is enabled; otherwise the !! throws.
        view?.setCheckInTypes(controller.data.enabledCheckInTypes!!)
        view?.setSelectedTypeIndex(selectedIndex)
    }

    override fun selectTypeIndex(position: Int) {
        // The position is not checked here; an out-of-range index fails only at the list access in
        // confirmSelection.
        selectedIndex = position
        view?.setSelectedTypeIndex(position)
    }

    override fun confirmSelection() {
        val data = controller.data
        data.selectedCheckInType = data.enabledCheckInTypes!![selectedIndex]
        controller.nextStep()
    }
}
