/*
 * Declares the sign-in contract: a stored token with store and clear, login from a reservation and
 * credentials with an auto-login flag, logout, and refreshing sign-in data either directly or as
 * an rx Single.
 */
package com.gartenix.ilumio.mobile.concierge.helpers

import com.gartenix.ilumio.mobile.concierge.logic.login.SignInProvider
import rx.Single

interface LoginLogoutHelperMethods {
    val token: String

    val loginData: SignInProvider.SignInCredentials

    fun storeToken(token: String)

    fun clearToken()

    fun isLogged(): Boolean

    fun refreshSignInDataObservable(): Single<Boolean>

    fun refreshSignInData()

    fun login(
        reservationDTO: SignInProvider.ReservationDTO,
        credentials: SignInProvider.SignInCredentials,
        isAutoLogin: Boolean
    ): Boolean

    fun logout()

    fun isSelectedReservationResort(): Boolean
}
