/*
 * The loyalty login session: stored profile and token values, a logged-in flag, and a logout
 * signal stream.
 */
package com.gartenix.atp.mobile.loyalty.services.login

import rx.subjects.PublishSubject

interface LoyaltyLoginManager {
    val hasBeenLoggedOut: PublishSubject<Void>
    val profileAddress: String
    val profileGuid: String
    val sessionToken: String

    val isLoggedIn: Boolean

    fun setLoggedIn(guid: String, email: String?, sessionToken: String, profileAddress: String?)

    fun logout()
}
