/*
 * Signs in to the PMS again with the stored login data and compares the returned reservation
 * status with the locally stored one. A NotFound response while logged in leads to a logout. A
 * change to checked in saves the new status and runs check-in, and a change to checked out or
 * cancelled logs out. Results go out on reservationUpdated: null after the NotFound logout,
 * otherwise the stored reservation after any handled change. Both the request and its callbacks
 * run on the io scheduler.
 */
package com.gartenix.ilumio.mobile.concierge.helpers

import com.gartenix.ilumio.mobile.concierge.data.database.manager.guests.GuestsManager
import com.gartenix.ilumio.mobile.concierge.data.database.model.guest.GuestReservationModel
import com.gartenix.ilumio.mobile.concierge.data.network.data.login.pms.PmsSignInData
import com.gartenix.ilumio.mobile.concierge.data.network.data.login.pms.ReservationStatus
import com.gartenix.ilumio.mobile.concierge.data.network.response.BasePmsResponse
import com.gartenix.ilumio.mobile.concierge.data.network.response.login.PmsSignInResponse
import com.gartenix.ilumio.mobile.concierge.data.network.rest.PmsRestApi
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers
import com.gartenix.ilumio.mobile.concierge.utils.analytics.AnalyticsServiceAdapter
import rx.subjects.PublishSubject
import timber.log.Timber
import javax.inject.Inject

/**
 * Performs check if user reservation status (CheckedIn/CheckedOut)
 * changed. Can perform appropriate checksIn/Logouts.
 */
class CheckInStatusChangeCheck @Inject constructor(
        private val loginLogoutHelperMethods: LoginLogoutHelperMethods,
        private val pmsRestApi: PmsRestApi,
        private val rxJavaSchedulers: RxJavaSchedulers,
        private val guestsManager: GuestsManager,
        private val checkInHelper: CheckInHelper,
        private val analyticsService: AnalyticsServiceAdapter) {

    /**
     * Only current subscribers get values, and they get them on the io thread.
     */
    val reservationUpdated: PublishSubject<GuestReservationModel?> = PublishSubject.create()

    /**
     * Performs check if reservation status changed and execute appropriate logic if needed.
     */
    fun checkIfChanged() {
        // This is read before the request, so the comparison uses the status as it was before any
        // update. With no stored reservation the previous status is null, and any returned status
        // then counts as a change.
        val prevReservationMd = guestsManager.guestReservation
        val prevReservationStatus = prevReservationMd?.resvStatus

        // Without login data nothing is sent and nothing is emitted.
        loginLogoutHelperMethods.loginData?.let {
            val pmsSignInData = PmsSignInData(it.pmsResortId, it.reservationId, it.login)

            pmsRestApi.signIn(pmsSignInData)
                    .subscribeOn(rxJavaSchedulers.io)
                    .observeOn(rxJavaSchedulers.io)
                    .subscribe({
                        // This is checked before the status comparison. A NotFound response while
                        // logged in therefore always ends in logout and a null emission.
                        if (reservationNotFoundButUserLoggedIn(it)) {
                            logout()
                            reservationUpdated.onNext(null)
                        } else if (reservationStatusChanged(it, prevReservationStatus)) {
                            // Only the first reservation in the response is considered.
                            val reservationResponse = it.reservations!![0]

                            when (reservationResponse.resvStatus) {
                                ReservationStatus.CHECKED_IN -> {
                                    updateReservationStatus(it)
                                    checkInHelper.checkInAfterLogin(it.reservations!![0].pmsReservationID)
                                }
                                ReservationStatus.CHECKED_OUT, ReservationStatus.CANCELLED -> {
                                    logout()
                                }
                                else -> {
                                }
                            }

                            // This also runs for changed statuses outside the three handled here.
                            // In that case nothing is saved, and the unchanged stored reservation
                            // is emitted.
                            reservationUpdated.onNext(guestsManager.guestReservation)
                        }
                    }, {
                        // Errors are only logged, and nothing is emitted.
                        Timber.e(it)
                    })
        }
    }

    /**
     * If there is no stored reservation, nothing is saved.
     */
    private fun updateReservationStatus(pmsSignInResponse: PmsSignInResponse) {
        guestsManager.guestReservation?.let {
            it.resvStatus = pmsSignInResponse.reservations!![0].resvStatus
            guestsManager.saveGuestReservation(it)
        }
    }

    /**
     * Both parts must hold. A NotFound response while logged out falls through to the status
     * comparison.
     */
    private fun reservationNotFoundButUserLoggedIn(pmsSignInResponse: PmsSignInResponse) =
            pmsSignInResponse.status == BasePmsResponse.PmsResponseStatus.NotFound &&
                    loginLogoutHelperMethods.isLogged()

    /**
     * Logs the session out first, then records the sign-out for analytics.
     */
    private fun logout() {
        loginLogoutHelperMethods.logout()
        analyticsService.signedOut()
    }

    /**
     * For example, stored CHECKED_IN with CHECKED_OUT returned gives true, and so does a null
     * stored status with any returned status.
     */
    private fun reservationStatusChanged(pmsSignInResponse: PmsSignInResponse,
                                         prevReservationStatus: ReservationStatus?): Boolean {
        // No reservations in the response counts as no change
        return !pmsSignInResponse.reservations.isNullOrEmpty() &&
                pmsSignInResponse.reservations!![0].resvStatus != prevReservationStatus
    }


}
