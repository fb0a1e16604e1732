/*
 * Performs PMS sign-in. Both public sign-in methods turn the credentials into a request body, call
 * PmsRestApi and pass the resulting Observable into one shared private pipeline. That pipeline
 * applies the injected schedulers and view loading, then routes a response to handleSignInResponse
 * and an error to handleErrorResponse. The view lives in a nullable field that attachView sets and
 * detachView clears, and every view call uses a safe call. An accepted response stores the token
 * and performs the local login through LoginLogoutHelperMethods.
 */
package com.gartenix.ilumio.mobile.concierge.logic.login

import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService
import com.gartenix.ilumio.mobile.concierge.base.extensions.handleViewLoading
import com.gartenix.ilumio.mobile.concierge.data.network.data.login.pms.PmsSignInData
import com.gartenix.ilumio.mobile.concierge.data.network.data.login.pms.PmsSignInStayData
import com.gartenix.ilumio.mobile.concierge.data.network.data.login.pms.ReservationData
import com.gartenix.ilumio.mobile.concierge.data.network.response.BasePmsResponse
import com.gartenix.ilumio.mobile.concierge.data.network.response.login.PmsSignInResponse
import com.gartenix.ilumio.mobile.concierge.data.network.rest.PmsRestApi
import com.gartenix.ilumio.mobile.concierge.features.login.pms.SignInTypeSelectionHelper
import com.gartenix.ilumio.mobile.concierge.helpers.HotelHelperMethods
import com.gartenix.ilumio.mobile.concierge.helpers.LoginLogoutHelperMethods
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers
import com.gartenix.ilumio.mobile.concierge.utils.OffsetDateTimeUtilsMethods
import com.gartenix.ilumio.mobile.concierge.utils.extensions.applySchedulers
import rx.Observable
import timber.log.Timber
import javax.inject.Inject

class PmsSignInProviderImpl @Inject constructor(
    private val pmsRestApi: PmsRestApi,
    private val analyticsService: AnalyticsService,
    private val loginLogoutHelper: LoginLogoutHelperMethods,
    private val schedulers: RxJavaSchedulers,
    private val hotelHelper: HotelHelperMethods,
    private val dateUtils: OffsetDateTimeUtilsMethods
) : PmsSignInProvider.Controller {


    private var view: PmsSignInProvider.View? = null

    override fun attachView(view: PmsSignInProvider.View) {
        this.view = view
    }

    override fun detachView() {
        this.view = null
    }

    override fun signInStay(credentials: PmsSignInProvider.PmsSignInStayCredentials) {

        val data = PmsSignInStayData()
        // All three dates go through the same ISO formatter, so the birth date is sent in the same
        // form as the stay dates.
        data.arrivalDate = dateUtils.formatIsoFormattedDate(credentials.arrival)
        data.departureDate = dateUtils.formatIsoFormattedDate(credentials.departure)
        data.roomNumber = credentials.roomNumber
        data.dateOfBirth = dateUtils.formatIsoFormattedDate(credentials.dateOfBirth)

        val observable: Observable<PmsSignInResponse> = pmsRestApi.signInStay(data)
        signIn(observable)
    }

    private fun signIn(
        signInObservable: Observable<PmsSignInResponse>
    ) {

        // toSingle requires exactly one emission, so an empty or multi-item stream reaches
        // handleErrorResponse as an error. An exception thrown inside handleSignInResponse is also
        // delivered to the error consumer.
        signInObservable
            .toSingle()
            .applySchedulers(schedulers)
            .handleViewLoading(view)
            .doOnSuccess {
                handleSignInResponse(it)
            }
            .subscribe(
                { Timber.i("Successful login") },
                { handleErrorResponse(it) }
            )
    }

    override fun signIn(credentials: PmsSignInProvider.PmsSignInCredentials) {

        // The argument order is resort, reservation number, last name, which differs from the
        // field order of the credentials.
        val data = PmsSignInData(
            credentials.resortCode,
            credentials.reservationNumber,
            credentials.lastName
        )
        val observable: Observable<PmsSignInResponse> = pmsRestApi.signIn(data)
        signIn(observable)
    }

    /**
     * Transport or pipeline failures end the same way as a rejected login: a failure analytics
     * event, a logout and the generic failed dialog.
     */
    private fun handleErrorResponse(it: Throwable) {
        Timber.e(it)
        analyticsService.failedPmsAuthentication(false)
        loginLogoutHelper.logout()
        view?.showLoginFailedDialog()
    }

    private fun handleSignInResponse(it: PmsSignInResponse) {

        // Only the first reservation is used. A null or empty list leaves reservation null, which
        // falls to the reservation-not-found branch unless the status is HotelNotSupported.
        val reservation = it.reservations?.firstOrNull()
        val mainGuest = reservation?.mainGuest

        //check hotel
        if (it.status == BasePmsResponse.PmsResponseStatus.OK && reservation != null) {
            // This check runs before the token is stored. A disabled hotel therefore returns early
            // without storing a token, logging out or sending analytics.
            if (!hotelHelper.isHotelEnabled(reservation.resort)) {
                Timber.e("Login failed - hotel not enabled")
                view?.showHotelNotSupported()
                return
            }
        }

        if (it.status == BasePmsResponse.PmsResponseStatus.OK && reservation != null && mainGuest != null) {
            // A missing token is skipped, and the local login still proceeds.
            it.token?.let {
                loginLogoutHelper.storeToken(it)
            }

            // The sign-in data is rebuilt from the server's reservation rather than from user
            // input. Stay sign-in, which has no reservation number, gets one here.
            val loggedIn = processSingleReservation(
                PmsSignInData(reservation.resort, reservation.confirmationNumber, mainGuest.lastName),
                reservation
            )

            if (loggedIn) {
                analyticsService.successfulPmsAuthentication(false)
                view?.showSuccessfulLogin()
            } else {
                Timber.e("Login failed - local login")
                analyticsService.failedPmsAuthentication(false)
                loginLogoutHelper.logout()
                view?.showLoginFailedDialog()
            }
        } else if (it.status == BasePmsResponse.PmsResponseStatus.HotelNotSupported) {
            Timber.e("Login failed - hotel not supported")
            loginLogoutHelper.logout()
            view?.showHotelNotSupported()

        } else {
            Timber.e("Login failed")
            analyticsService.failedPmsAuthentication(false)
            loginLogoutHelper.logout()
            view?.showReservationNotFound()
        }
    }

    /**
     * Copies the last name, reservation id and resort id into generic SignInCredentials, always
     * with type RESERVATION. Returns whether loginLogoutHelper.login accepted the reservation.
     */
    private fun processSingleReservation(signInData: PmsSignInData, reservation: ReservationData): Boolean {

        val dto = SignInProvider.ReservationDTO(reservation)
        val credentials = SignInProvider.SignInCredentials()

        credentials.login = signInData.lastName
        credentials.reservationId = signInData.reservationId
        credentials.pmsType = SignInTypeSelectionHelper.PmsReservationTypes.RESERVATION
        credentials.pmsResortId = signInData.pmsResortId
        return loginLogoutHelper.login(dto, credentials, false)
    }


}
