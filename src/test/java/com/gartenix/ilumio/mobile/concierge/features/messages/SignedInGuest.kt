package com.gartenix.ilumio.mobile.concierge.features.messages

import android.view.View
import androidx.fragment.app.Fragment
import com.gartenix.ilumio.mobile.concierge.R
import com.gartenix.ilumio.mobile.concierge.activity.MainActivity
import com.gartenix.tac.mobile.concierge.StandIn

/** The guest of the stand-in hotel signed in with the reservation, on the main screen (as the app's start tests do). */
object SignedInGuest {
    fun main(): MainActivity {
        val main = StandIn.signIn() as MainActivity
        StandIn.waitUntil { "Messages" in StandIn.texts(main.window.decorView) }
        return main
    }

    fun screen(main: MainActivity): View = main.window.decorView

    fun shown(main: MainActivity): Fragment? = main.supportFragmentManager.findFragmentById(R.id.fragment_container)

    /** Waits until the screen shows [text]. */
    fun see(main: MainActivity, text: String) = runCatching { StandIn.waitUntil { text in StandIn.texts(screen(main)) } }
        .getOrElse { throw AssertionError("no \"$text\" on the screen: ${StandIn.texts(screen(main))}") }
}
