/*
 * Declares the MVP contract for the guest-details check-in step. The view offers calls to refresh
 * for a given person index and total person count, show confirmation dialogs and error messages,
 * hide the keyboard and report one checkbox state. The presenter exposes the guests, reservation
 * id and dictionary lists, and reacts to page changes, carousel edits and saves.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.guestdetails

import com.gartenix.ilumio.mobile.concierge.data.database.model.dictionaries.CountryModel
import com.gartenix.ilumio.mobile.concierge.data.database.model.dictionaries.DocumentTypeModel
import com.gartenix.ilumio.mobile.concierge.data.database.model.dictionaries.NationalityModel
import com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors.InputDescriptor
import com.gartenix.ilumio.mobile.concierge.features.checkin.data.PersonModel
import com.gartenix.ilumio.mobile.concierge.mvp.MvpContract

class CheckInGuestDetailsContract {

    interface View: MvpContract.View {
        fun setViews()
        fun updateViews(maxPersonsCount: Int, currentPersonIndex: Int)
        fun updateHeaderTitle(currentPersonIndex: Int)
        fun hideKeyboard()
        fun showMultipleSharesDialog()
        fun showDataConfirmationDialog()
        fun showAddingNewGuestFailedError()
        fun showUpdatingGuestDataFailedError()
        fun showPersonsLimitOnReservationReachedError()
        fun showCallReservationCenterDialog()
        fun isDifferentCheckboxChecked(): Boolean
    }

    interface Presenter: MvpContract.Presenter<View> {
        /**
         * Mutable, so the view and presenter share which guest is being edited. The lists and
         * reservation id below are nullable and may be absent.
         */
        var currentPersonIndex: Int

        val persons: List<PersonModel>?
        val reservationId: String?
        val nationalities: List<NationalityModel>?
        val countries: List<CountryModel>?
        val documentTypes: List<DocumentTypeModel>?

        fun endGuestCheckInDataEdition(isTriggeredByUser: Boolean)
        /**
         * Lets a caller read the fields by position, paired with profileFieldsCount for the number
         * of positions.
         */
        fun fieldAtPosition(position: Int): CheckInField
        fun profileFieldsCount(): Int

        fun onPageChanged(pageSelected: Int)
        fun onViewCreated()
        fun onCarouselDataChange(inputDescriptor: InputDescriptor)
        fun saveData()
        fun differentNumberOfGuestsSelected()
        fun showPreviousPerson()
    }

}
