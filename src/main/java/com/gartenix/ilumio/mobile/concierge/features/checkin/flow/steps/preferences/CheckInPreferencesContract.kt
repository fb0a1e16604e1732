/*
 * This is the view and presenter pair of the guest preferences check-in step. The presenter holds
 * the selectable options, takes carousel input and saves the selection. The view sets up its
 * widgets and has separate errors for a failed guest addition, a reached guest limit on the
 * reservation and a failed guest data update.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.preferences

import com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors.InputDescriptor
import com.gartenix.ilumio.mobile.concierge.features.checkin.model.GuestPreferenceSelectableOption
import com.gartenix.ilumio.mobile.concierge.mvp.MvpContract

interface CheckInPreferencesContract {

    interface View : MvpContract.View {
        fun setViews()
        fun showAddingNewGuestFailedError()
        fun showPersonsLimitOnReservationReachedError()
        fun showUpdatingGuestDataFailedError()
        fun showAddingGuestFailed()
    }

    interface Presenter : MvpContract.Presenter<View> {
        /**
         * The list is nullable, so readers must handle it being absent.
         */
        var preferences: List<GuestPreferenceSelectableOption>?

        fun onViewCreated()
        fun saveSelectedPreferences()
        fun onCarouselDataChange(inputDescriptor: InputDescriptor)
    }
}
