/*
 * Gathers the data that the check-in flow needs from the data service, the guests manager, the
 * payment interactor and the check-in helpers, and hands each piece back as an Rx Single. Guest
 * preference options are mapped into selectable options, and guest-details data is assembled from
 * four parallel requests. Hotel check-in configuration is written into a controller's shared data
 * before later steps read it. Payment session and can-check-in calls go straight to their helpers.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.flow

import com.gartenix.ilumio.mobile.concierge.data.DataService
import com.gartenix.ilumio.mobile.concierge.data.database.manager.guests.GuestsManager
import com.gartenix.ilumio.mobile.concierge.data.database.model.guest.GuestReservationModel
import com.gartenix.ilumio.mobile.concierge.data.network.response.checkin.CanCheckInResponse
import com.gartenix.ilumio.mobile.concierge.data.network.response.hotels.CheckInConfiguration
import com.gartenix.ilumio.mobile.concierge.features.checkin.data.PersonModel
import com.gartenix.ilumio.mobile.concierge.features.checkin.helpers.CheckInInitHelper
import com.gartenix.ilumio.mobile.concierge.features.checkin.helpers.CheckInPaymentsProvider
import com.gartenix.ilumio.mobile.concierge.features.checkin.helpers.CheckInPersonModelProvider
import com.gartenix.ilumio.mobile.concierge.features.checkin.helpers.CheckInPreferenceProvider
import com.gartenix.ilumio.mobile.concierge.features.checkin.model.GuestPreferenceSelectableOption
import com.gartenix.ilumio.mobile.concierge.features.payment.data.PaymentType
import com.gartenix.ilumio.mobile.concierge.features.payment.pxp.IPxpPaymentInteractor
import com.gartenix.ilumio.mobile.concierge.features.payment.pxp.PaymentInfo
import com.gartenix.ilumio.mobile.concierge.helpers.CheckInHelper
import com.gartenix.ilumio.mobile.concierge.helpers.HotelHelper
import com.gartenix.ilumio.mobile.concierge.helpers.LoginLogoutHelper

import javax.inject.Inject

import rx.Single

import timber.log.Timber

class CheckInFlowDataProvider @Inject constructor(
    private val dataService: DataService,
    private val guestsManager: GuestsManager,
    private val hotelHelper: HotelHelper,
    private val pxpInteractor: IPxpPaymentInteractor,
    private val checkInHelper: CheckInHelper,
    private val loginLogoutHelper: LoginLogoutHelper
) : ICheckInFlowDataProvider {

    override fun fetchGuestPreferencesOptions(): Single<List<GuestPreferenceSelectableOption>> {
        return dataService.getGuestPreferencesOptions()
            .toSingle()
            .map { CheckInPreferenceProvider.mapToSelectableOptions(it) }
    }

    /**
     * If no reservation is stored, the exception is thrown at call time, before any Single exists,
     * so callers get an exception rather than an error signal from the returned Single.
     */
    override fun fetchDataForGuestDetails(): Single<CheckInFlowGuestDetailsStepData> {
        val reservation = guestsManager.guestReservation
            ?: throw CheckInFlowDataError.ReservationNotFound()

        // Single.zip waits for all four sources and fails as a whole if any one of them fails. The
        // lambda parameters follow source order: result1 is document types, result2 countries,
        // result3 nationalities, and result4 the persons built from the reservation.
        return Single.zip(
            dataService.getDocumentTypes().toSingle(),
            dataService.getCountries().toSingle(),
            dataService.getNationalities().toSingle(),
            createPersonsBasedOnReservation(reservation),
        ) { result1, result2, result3, result4 ->
            CheckInFlowGuestDetailsStepData(
                persons = result4,
                countries = result2,
                nationalities = result3,
                documentTypes = result1,
                guestReservationModel = reservation
            )
        }
    }

    /**
     * Returns true once the configuration is stored and false when loading fails, so callers
     * branch on the flag instead of handling an error.
     */
    override fun preloadAvailableData(controller: CheckInFlowController): Single<Boolean> =
        getCheckInConfiguration()
            .map {
                // The configuration can be null, and null is stored as is.
                controller.data.configuration = it
                // The safe call means a null configuration gives the payments provider null
                // transaction types.
                controller.data.paymentsProvider = CheckInPaymentsProvider(it?.transactionTypes)
                true
            }
            .onErrorReturn {
                // The error is logged here and then swallowed by returning false, so it never
                // reaches the subscriber.
                Timber.e(it)
                false
            }

    /**
     * Load identification, payments and other configuration that needs to be checked in this hotel.
     * */
    override fun getCheckInConfiguration(): Single<CheckInConfiguration?> =
        dataService.getHotelDetails()
            .map { it.checkInConfiguration }

    override fun getPxpPaymentInfo(pmsMasterReservationId: String): Single<PaymentInfo> =
        pxpInteractor.getPaymentSession(pmsMasterReservationId)

    /**
     * The persons and payment type are passed through unchanged, along with a fixed true flag and
     * the login helper, and the helper's result is converted to a Single.
     */
    override fun getWsPayCanCheckIn(
        persons: List<PersonModel>,
        paymentType: PaymentType
    ): Single<CanCheckInResponse> =
        checkInHelper.canCheckIn(persons, paymentType, true, loginLogoutHelper).toSingle()

    /**
     * Create check-in persons based on reservation details and load their additional data.
     * */
    private fun createPersonsBasedOnReservation(reservation: GuestReservationModel): Single<List<PersonModel>> =
        CheckInInitHelper.createReservationPersons(reservation)
            .flatMap(CheckInPersonModelProvider::loadPersonsData)
            .toSingle()
}
