package com.gartenix.ilumio.mobile.concierge.features.messages

import android.view.View
import androidx.fragment.app.Fragment
import com.gartenix.ilumio.mobile.concierge.R
import com.gartenix.ilumio.mobile.concierge.activity.LoginActivity
import com.gartenix.ilumio.mobile.concierge.activity.MainActivity
import com.gartenix.ilumio.mobile.concierge.features.login.events.LoginCarouselData
import com.gartenix.ilumio.mobile.concierge.logic.login.SignInProvider
import com.gartenix.ilumio.mobile.concierge.logic.login.SignInTypeSelectionHelper
import com.gartenix.tac.mobile.concierge.StandIn
import org.robolectric.Robolectric

/** The guest of the stand-in hotel signed in with the reservation, on the main screen (as the app's start tests do). */
object SignedInGuest {
    fun main(): MainActivity {
        StandIn.server
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.onLoginButtonClicked(LoginCarouselData(false, SignInProvider.SignInCredentials().apply {
            this.login = "Horvat"
            reservationId = "1001"
            pmsResortId = "SEA"
            pmsType = SignInTypeSelectionHelper.PmsReservationTypes.RESERVATION
        }))
        val main = StandIn.next() as MainActivity
        StandIn.waitUntil { "Messages" in StandIn.texts(main.window.decorView) }
        return main
    }

    fun screen(main: MainActivity): View = main.window.decorView

    fun shown(main: MainActivity): Fragment? = main.supportFragmentManager.findFragmentById(R.id.fragment_container)

    /** Waits until the screen shows [text]. */
    fun see(main: MainActivity, text: String) = StandIn.waitUntil { text in StandIn.texts(screen(main)) }
}
