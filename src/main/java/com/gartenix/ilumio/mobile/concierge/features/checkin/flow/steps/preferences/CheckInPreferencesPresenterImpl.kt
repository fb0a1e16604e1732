/*
 * Drives the guest-preferences screen of check-in: it keeps at most one option selected per
 * category as the carousel reports changes, then saves the choices. Selection changes are written
 * into the options list held in controller.data and announced through PreferenceStateChangedEvent.
 * saveSelectedPreferences sends those options, the persons and the current language code to the
 * guest saver. On success it advances the flow; on failure it maps known exception types to view
 * messages.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.preferences

import com.gartenix.ilumio.mobile.concierge.base.extensions.handleViewLoading
import com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors.CheckedDataInputDescriptor
import com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors.InputDescriptor
import com.gartenix.ilumio.mobile.concierge.features.checkin.events.PreferenceStateChangedEvent
import com.gartenix.ilumio.mobile.concierge.features.checkin.exceptions.AddingNewGuestFailedException
import com.gartenix.ilumio.mobile.concierge.features.checkin.exceptions.PersonsLimitOnReservationReachedException
import com.gartenix.ilumio.mobile.concierge.features.checkin.exceptions.UpdatingGuestFailedException
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowController
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowManager
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInGuestSaver
import com.gartenix.ilumio.mobile.concierge.features.checkin.helpers.CheckInPreferenceProvider
import com.gartenix.ilumio.mobile.concierge.features.checkin.model.GuestPreferenceSelectableOption
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers
import com.gartenix.ilumio.mobile.concierge.mvp.MvpPresenter
import com.gartenix.ilumio.mobile.concierge.utils.CollectionUtils
import com.gartenix.ilumio.mobile.concierge.utils.LanguageUtilsMethods
import com.gartenix.ilumio.mobile.concierge.utils.extensions.applySchedulers
import javax.inject.Inject
import timber.log.Timber

class CheckInPreferencesPresenterImpl @Inject constructor(
        private val controller: CheckInFlowController,
        private val checkInGuestSaver: CheckInGuestSaver,
        private val languageUtils: LanguageUtilsMethods,
        private val schedulers: RxJavaSchedulers,
        private val flowManager: CheckInFlowManager
) : MvpPresenter<CheckInPreferencesContract.View>(), CheckInPreferencesContract.Presenter {

    /**
     * Read once when the presenter is built; if controller.data.guestPreferencesOptions is later
     * assigned a new list, this property keeps the old one, while the other methods read
     * controller.data directly.
     */
    override var preferences: List<GuestPreferenceSelectableOption>? = controller.data.guestPreferencesOptions

    override fun onViewCreated() {
        // Dereferences view with !!, so this throws if called before the view is attached.
        flowManager.setCurrentStep(view!!.javaClass)
        view?.setViews()
        view?.hideNoItemsLabel()
    }

    override fun saveSelectedPreferences() {
        // Both the options and persons must already be set in controller.data, or the !!
        // assertions throw before anything is sent; the language code is lowercased first.
        addToCompositeSubscription(checkInGuestSaver.saveGuests(
                controller.data.guestPreferencesOptions!!,
                controller.data.persons!!,
                languageUtils.selectedLanguage.code.toLowerCase())
                .applySchedulers(schedulers)
                .handleViewLoading(view)
                .subscribe({ this@CheckInPreferencesPresenterImpl.controller.nextStep() }
                ) { e -> this@CheckInPreferencesPresenterImpl.handleSavingPreferencesError(e) })
    }

    private fun handleSavingPreferencesError(it: Throwable) {
        Timber.e(it)
        // The three specific exception types are checked first, and any other error falls back to
        // the general adding-guest message; every error is logged.
        when (it) {
            is PersonsLimitOnReservationReachedException -> {
                view?.showPersonsLimitOnReservationReachedError()
            }
            is AddingNewGuestFailedException -> {
                view?.showAddingNewGuestFailedError()
            }
            is UpdatingGuestFailedException -> {
                view?.showUpdatingGuestDataFailedError()
            }
            else -> view?.showAddingGuestFailed()
        }
    }

    /**
     * Checking an option deselects the other options of its category and selects it;
     * unchecking an option only changes its own state.
     */
    override fun onCarouselDataChange(inputDescriptor: InputDescriptor) {
        // Descriptors of any other type are ignored.
        if (inputDescriptor is CheckedDataInputDescriptor) {
            if (inputDescriptor.isChecked) {
                deselectOtherCategoryOptionsIfSelected(inputDescriptor)
            } else {
                changeOptionState(inputDescriptor.carouselIndex, inputDescriptor.isChecked)
            }
        }
    }

    /**
     * Filters all options by selected category and deselect them if it's not selected.
     * After that it select option selected by user.
     */
    private fun deselectOtherCategoryOptionsIfSelected(descriptor: CheckedDataInputDescriptor) {
        // Does nothing when no options are loaded; the category is taken from the option at the
        // checked carousel index, so that index must lie within the list.
        controller.data.guestPreferencesOptions?.let {
            CheckInPreferenceProvider.filterNotSelectedCategoryOptions(
                    it[descriptor.carouselIndex].preference.category,
                    it,
                    object : CollectionUtils.Consumer<GuestPreferenceSelectableOption> {
                        override fun accept(matchedValue: GuestPreferenceSelectableOption) {
                            // indexOf returns the first equal element's position, so each option
                            // the provider passes must be found in this same list; each
                            // deselection posts its own event.
                            changeOptionState(it.indexOf(matchedValue), false)
                        }
                    }
            )

            // The checked option is set directly rather than through changeOptionState, so no
            // PreferenceStateChangedEvent is posted for it, unlike the deselected ones.
            it[descriptor.carouselIndex].isSelected = true
        }
    }

    /**
     * Sets one option's selection and posts an event with its index and new state; a missing list
     * is a no-op, while an index outside the list throws.
     */
    fun changeOptionState(optionIndex: Int, optionState: Boolean) {
        controller.data.guestPreferencesOptions?.let {
            it[optionIndex].isSelected = optionState
            PreferenceStateChangedEvent(optionIndex, optionState).post()
        }
    }
}
