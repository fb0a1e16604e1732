/*
 * This is the check-in type choice: the view lists types, marks the selected index and shows
 * errors; the presenter takes taps and confirms.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.typeselection

import com.gartenix.ilumio.mobile.concierge.logic.error.BaseErrorView
import com.gartenix.ilumio.mobile.concierge.mvp.MvpContract

interface CheckInTypeSelectionContract {

    interface View : MvpContract.View, BaseErrorView {
        fun setCheckInTypes(checkInTypes: List<@JvmWildcard CheckInType>)
        fun setSelectedTypeIndex(index: Int)
    }

    interface Presenter : MvpContract.Presenter<View> {
        fun onViewCreated()
        fun selectTypeIndex(position: Int)
        fun confirmSelection()
    }
}
