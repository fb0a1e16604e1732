package com.gartenix.ilumio.mobile.concierge.features

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import com.gartenix.ilumio.mobile.concierge.R
import com.gartenix.ilumio.mobile.concierge.activity.LoginActivity
import com.gartenix.ilumio.mobile.concierge.activity.MainActivity
import com.gartenix.ilumio.mobile.concierge.features.login.events.LoginRequestEvent
import com.gartenix.tac.mobile.concierge.StandIn
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Issue 5 jobs from the sign-in screen on, against the stand-in hotel server. */
@RunWith(RobolectricTestRunner::class)
class SignInAndInformationJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            StandIn.server
        }
    }

    /** Types the last name and reservation number into the PMS sign-in form and presses Next, as a guest does. */
    private fun signIn(lastName: String, reservation: String): LoginActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        StandIn.waitUntil { login.findViewById<View>(R.id.last_name)?.isShown == true }
        login.findViewById<EditText>(R.id.last_name).setText(lastName)
        login.findViewById<EditText>(R.id.reservation_number).setText(reservation)
        LoginRequestEvent().post()
        return login
    }

    @Test
    fun signInByReservationNumberOpensTheDashboardWithItsWidgets() {
        signIn("Horvat", "1001")
        val main = StandIn.next() as MainActivity
        StandIn.waitUntil { "Seaside" in StandIn.texts(main.window.decorView) }
    }

    @Test
    fun aWrongReservationShowsTheFailureDialog() {
        val login = signIn("Horvat", "9999")
        StandIn.waitUntil { StandIn.dialog() != null }
        assertTrue(!login.isFinishing)
    }

    @Test
    fun privacyPolicyFromTheSidebarShowsTheHotelsText() {
        signIn("Horvat", "1001")
        val main = StandIn.next() as MainActivity
        main.findViewById<View>(R.id.sidebar_button).performClick()
        StandIn.waitUntil { "Privacy policy" in StandIn.texts(main.window.decorView) }
        StandIn.tap(main.window.decorView, "Privacy policy")
        StandIn.waitUntil {
            val web = main.findViewById<WebView>(R.id.webView)
            web != null && shadowOf(web).lastLoadedData?.data?.contains("We keep your data for your stay only.") == true
        }
    }
}
