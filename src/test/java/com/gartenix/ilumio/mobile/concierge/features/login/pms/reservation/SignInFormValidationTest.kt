/*
 * Robolectric tests of the sign-in form. One test moves LoginActivity on to its name and
 * reservation-number page, posts LoginRequestEvent as the sign-in request and reads the latest
 * toast after each attempt. The other calls DateSignInEditText.isDateValid directly with a date
 * and its bounds as strings. The @After closes what StandIn opened, so each test starts from a
 * fresh activity.
 */
package com.gartenix.ilumio.mobile.concierge.features.login.pms.reservation

import android.view.View
import android.widget.EditText
import com.gartenix.ilumio.mobile.concierge.R
import com.gartenix.ilumio.mobile.concierge.activity.LoginActivity
import com.gartenix.ilumio.mobile.concierge.features.login.events.LoginRequestEvent
import com.gartenix.ilumio.mobile.concierge.features.login.global.DateSignInEditText
import com.gartenix.ilumio.mobile.concierge.helpers.LoginLogoutHelper
import com.gartenix.tac.mobile.concierge.StandIn
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The sign-in form rules: the first empty field is named and nothing is sent; check-out dates outside the bounds are refused. */
@RunWith(RobolectricTestRunner::class)
class SignInFormValidationTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            StandIn.server
        }
    }

    @After
    fun close() = StandIn.closeAll()

    @Test
    fun emptyFieldsAreRefusedOneAtATime() {
        val login = StandIn.open(LoginActivity::class.java)
        StandIn.waitUntil { "Next" in StandIn.texts(login.window.decorView) }
        StandIn.tap(login.window.decorView, "Next")
        // The last-name field is shown only after Next, so the requests below wait until the form
        // page is up.
        StandIn.waitUntil { login.findViewById<View>(R.id.last_name)?.isShown == true }

        // Both fields are empty, yet only the last name is named; once it is filled, the
        // reservation number is named next.
        LoginRequestEvent().post()
        assertEquals(login.getString(R.string.login_last_name_is_empty), ShadowToast.getTextOfLatestToast())
        // Surrounding spaces do not make the last name count as empty.
        login.findViewById<EditText>(R.id.last_name).setText(" Horvat ")
        LoginRequestEvent().post()
        assertEquals(login.getString(R.string.login_reservation_number_is_empty), ShadowToast.getTextOfLatestToast())
        // A refused request leaves no session.
        assertFalse(LoginLogoutHelper.getInstance().isLogged())

        login.findViewById<EditText>(R.id.reservation_number).setText("1001")
        LoginRequestEvent().post()
        // With both fields filled the sign-in completes asynchronously, hence the wait.
        StandIn.waitUntil { LoginLogoutHelper.getInstance().isLogged() }
    }

    @Test
    fun aDateBeforeTheMinimumGetsTheMinimumMessage() {
        // Arguments are the date, then the minimum and maximum as dd/MM/yyyy strings; a null bound
        // is not checked, so each case tests one bound.
        val field = DateSignInEditText(StandIn.open(LoginActivity::class.java))
        val checkIn = DateTime(2030, 6, 10, 0, 0)
        assertFalse(field.isDateValid(checkIn.minusDays(1), null, "10/06/2030"))
        assertEquals(field.context.getString(R.string.date_edit_text_min_date_selected), ShadowToast.getTextOfLatestToast())
        assertFalse(field.isDateValid(checkIn.plusDays(1), "10/06/2030", null))
        assertEquals(field.context.getString(R.string.date_edit_text_max_date_selected), ShadowToast.getTextOfLatestToast())
        // Both bounds are inclusive: a date equal to the minimum and the maximum passes.
        assertTrue(field.isDateValid(checkIn, "10/06/2030", "10/06/2030"))
    }
}
