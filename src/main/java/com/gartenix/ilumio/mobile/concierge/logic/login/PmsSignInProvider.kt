/*
 * Defines the PMS sign-in contract. A Controller accepts either reservation-based or stay-based
 * credentials and reports each outcome to an attached View, which also gets loading behaviour from
 * AsynchronousLoaderView.
 */
package com.gartenix.ilumio.mobile.concierge.logic.login

import com.gartenix.ilumio.mobile.concierge.mvp.AsynchronousLoaderView
import org.joda.time.DateTime

class PmsSignInProvider {

    interface Controller {
        fun signIn(credentials: PmsSignInCredentials)

        fun signInStay(credentials: PmsSignInStayCredentials)

        fun attachView(view: View)

        fun detachView()
    }

    interface View : AsynchronousLoaderView {

        fun showLoginFailedDialog()

        fun showReservationNotFound()

        fun showHotelNotSupported()

        fun showSuccessfulLogin()

    }

    data class PmsSignInCredentials(val resortCode: String, val lastName: String, val reservationNumber: String)

    /**
     * Identifies a guest by stay dates, room number and birth date instead of by a reservation
     * number.
     */
    data class PmsSignInStayCredentials(
        val arrival: DateTime,
        val departure: DateTime,
        val roomNumber: String,
        val dateOfBirth: DateTime
    )
}
