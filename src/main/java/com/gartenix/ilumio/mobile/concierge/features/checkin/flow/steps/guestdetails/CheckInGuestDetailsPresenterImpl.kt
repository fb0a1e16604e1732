/*
 * Drives the guest-details check-in screen one person at a time, and currentPersonIndex selects
 * which person of the reservation is being edited. Persons, dictionaries and the reservation are
 * read live from controller.data, which the flow step fills before this screen appears, so each
 * `!!` on persons or guestReservationModel relies on that load having succeeded. Carousel edits
 * are written straight into the PersonModel at the descriptor's index. Finishing an edit validates
 * the current person, and saveData then checks for multiple shares, saves the guest, and either
 * moves to the next person or hands control to controller.nextStep, with save errors mapped to
 * specific view dialogs.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.guestdetails

import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService
import com.gartenix.ilumio.mobile.concierge.base.extensions.handleViewLoading
import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelper
import com.gartenix.ilumio.mobile.concierge.data.database.model.dictionaries.CountryModel
import com.gartenix.ilumio.mobile.concierge.data.database.model.dictionaries.DocumentTypeModel
import com.gartenix.ilumio.mobile.concierge.data.database.model.dictionaries.NationalityModel
import com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors.DataInputDescriptor
import com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors.InputDescriptor
import com.gartenix.ilumio.mobile.concierge.features.checkin.ICheckInConfigurationManager
import com.gartenix.ilumio.mobile.concierge.features.checkin.data.PersonModel
import com.gartenix.ilumio.mobile.concierge.features.checkin.exceptions.AddingNewGuestFailedException
import com.gartenix.ilumio.mobile.concierge.features.checkin.exceptions.PersonsLimitOnReservationReachedException
import com.gartenix.ilumio.mobile.concierge.features.checkin.exceptions.UpdatingGuestFailedException
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowController
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowError
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowManager
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInGuestSaver
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.ICheckInFlowDataProvider
import com.gartenix.ilumio.mobile.concierge.features.checkin.validators.PersonModelValidator
import com.gartenix.ilumio.mobile.concierge.helpers.CheckInHelperMethods
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers
import com.gartenix.ilumio.mobile.concierge.mvp.MvpPresenter
import com.gartenix.ilumio.mobile.concierge.utils.LanguageUtilsMethods
import com.gartenix.ilumio.mobile.concierge.utils.extensions.applySchedulers

import javax.inject.Inject

import rx.Single

import timber.log.Timber

class CheckInGuestDetailsPresenterImpl @Inject constructor(
    private val dataProvider: ICheckInFlowDataProvider,
    private val controller: CheckInFlowController,
    private val analyticsService: AnalyticsService,
    private val schedulers: RxJavaSchedulers, private val guestSaver: CheckInGuestSaver,
    private val languageUtils: LanguageUtilsMethods,
    private val checkInHelperMethods: CheckInHelperMethods,
    private val personModelValidator: PersonModelValidator,
    private val checkInConfigurationManager: ICheckInConfigurationManager,
    private val hotelSettingsHelper: HotelSettingsHelper,
    private val flowManager: CheckInFlowManager
) : MvpPresenter<CheckInGuestDetailsContract.View>(), CheckInGuestDetailsContract.Presenter {

    override val documentTypes: List<DocumentTypeModel>?
        get() = controller.data.documentTypes

    override val nationalities: List<NationalityModel>?
        get() = controller.data.nationalities

    override val countries: List<CountryModel>?
        get() = controller.data.countries

    override val persons: List<PersonModel>?
        get() = controller.data.persons

    override val reservationId: String?
        get() = controller.data.guestReservationModel!!.pmsReservationID

    /**
     * Zero-based position in persons; updateViews receives it as is, while the header shows it as
     * currentPersonIndex + 1, and only nextStep and showPreviousPerson change it.
     */
    override var currentPersonIndex = 0

    override fun onViewCreated() {
        // Registers the view's class as the flow's current step before the view is set up.
        flowManager.setCurrentStep(view!!.javaClass)
        view?.setViews()
        view?.hideNoItemsLabel()
        view?.updateViews(persons!!.size, currentPersonIndex)
        analyticsService.checkInStarted()
        // Shown only when the hotel settings ask for it, after the views are set up and the start
        // event is sent.
        showDataConfirmationDialog()
    }

    private fun showDataConfirmationDialog() {
        if (hotelSettingsHelper.shouldShowCheckinConfirmDialog()) {
            view?.showDataConfirmationDialog()
        }
    }

    override fun saveData() {
        // isMultipleShares emits a boolean for the current person; throwing inside flatMap turns
        // true into an error, so saving is skipped and handleSavingGuestError shows the
        // multiple-shares dialog.
        val single = checkInHelperMethods.isMultipleShares(persons, currentPersonIndex)
            .applySchedulers(schedulers)
            .flatMap {
                if (it) {
                    throw CheckInFlowError.MultipleSharesError()
                }
                saveSingleGuest()
            }

        // The loading indicator follows this Single, success advances through nextStep, and the
        // subscription is kept in the presenter's composite subscription.
        addToCompositeSubscription(single.handleViewLoading(view)
            .subscribe({
                nextStep()
            }) { handleSavingGuestError(it) })
    }

    /**
     * Saves only the current person, passing an empty list as the first argument and the selected
     * language code in lower case, and converts the saver's result to a Single for the flatMap
     * above.
     */
    private fun saveSingleGuest(): Single<*> {
        return guestSaver
            .saveGuest(
                ArrayList(),
                persons!![currentPersonIndex],
                languageUtils.selectedLanguage.code.toLowerCase()
            )
            .toSingle()
    }

    /**
     * Logs every failure, maps the four known exception types to their own dialogs, and passes
     * anything else to the view's generic error handling.
     */
    private fun handleSavingGuestError(it: Throwable) {
        Timber.e(it)

        when (it) {
            is CheckInFlowError.MultipleSharesError -> view?.showMultipleSharesDialog()
            is PersonsLimitOnReservationReachedException -> view?.showPersonsLimitOnReservationReachedError()
            is AddingNewGuestFailedException -> view?.showAddingNewGuestFailedError()
            is UpdatingGuestFailedException -> view?.showUpdatingGuestDataFailedError()
            else -> view?.handleError(it)
        }
    }

    /**
     * With 3 persons, index 0 advances to 1 and index 1 advances to 2 with the views refreshed,
     * while a save at index 2 moves the whole flow on.
     */
    private fun nextStep() {
        if (!isLastGuest) {
            currentPersonIndex++
            view?.updateViews(persons!!.size, currentPersonIndex)
        } else {
            controller.nextStep()
        }
    }

    private val isLastGuest: Boolean
        /**
         * True at the final index, and also for an empty list, where 0 >= -1 holds.
         */
        private get() = currentPersonIndex >= persons!!.size - 1

    /**
     * Checks run in order: an invalid person shows the validation message, a checked "different"
     * box asks the guest to call the reservation center without saving, and otherwise data is
     * saved, except for the last guest when the call was not triggered by the user.
     */
    override fun endGuestCheckInDataEdition(isTriggeredByUser: Boolean) {
        val personModel = currentPersonModel
        val validationResult =
            personModelValidator.validate(controller.data.selectedCheckInType!!, personModel)
        if (!validationResult.isValid) {
            view?.showToast(validationResult.resMessage)
        } else if (view?.isDifferentCheckboxChecked() == true) {
            view?.showCallReservationCenterDialog()
        } else if (!isLastGuest || isTriggeredByUser) {
            saveData()
        }
    }

    private val currentPersonModel: PersonModel
        get() = persons!![currentPersonIndex]

    override fun differentNumberOfGuestsSelected() {
        view?.showCallReservationCenterDialog()
    }

    override fun onPageChanged(position: Int) {
        // The field at this page decides whether the keyboard is hidden, according to the check-in
        // configuration for the selected type.
        if (checkInConfigurationManager.isCheckInStepWithoutKeyboard(fieldAtPosition(position))) {
            view?.hideKeyboard()
        }
        view?.updateHeaderTitle(currentPersonIndex + 1)
    }

    /**
     * The count depends on controller.data.selectedCheckInType, so it follows whichever check-in
     * type is selected.
     */
    override fun profileFieldsCount() =
        checkInConfigurationManager.getFieldsToShow(controller.data.selectedCheckInType).size

    override fun fieldAtPosition(position: Int) =
        checkInConfigurationManager.fieldAtPosition(position, controller.data.selectedCheckInType)

    override fun onCarouselDataChange(inputDescriptor: InputDescriptor) {
        // Only data descriptors carry values; the person is taken from the descriptor's own index,
        // not currentPersonIndex.
        if (inputDescriptor is DataInputDescriptor) {
            val model = persons!![inputDescriptor.index]
            checkInConfigurationManager.setProfileValue(model, inputDescriptor)
        }
    }

    override fun showPreviousPerson() {
        currentPersonIndex--

        view?.updateViews(persons!!.size, currentPersonIndex)
    }
}
