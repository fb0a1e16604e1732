/*
 * Points the app's REST address at a port with no server for this class only, then checks the
 * splash screen's failure dialog: Retry brings the dialog back, and Proceed moves on to language
 * selection.
 */
package com.gartenix.tac.mobile.concierge

import com.gartenix.ilumio.mobile.concierge.activity.LanguageSelectionActivity
import com.gartenix.ilumio.mobile.concierge.activity.splash.StartupSplashActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The splash screen when the hotel server cannot be reached: the app starts with its server address on a closed port. */
@RunWith(RobolectricTestRunner::class)
class SplashOfflineTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun noServer() {
            // Touching the lazy server first runs its setup, which itself writes tac.restUrl; the
            // override must come after it, or the setup would overwrite it.
            StandIn.server
            System.setProperty("tac.restUrl", "http://127.0.0.1:9")
        }

        @AfterClass
        @JvmStatic
        fun server() {
            System.setProperty("tac.restUrl", StandIn.server.url())
        }
    }

    @Test
    fun splashOffersRetryAndProceedWhenTheServerCannotBeReached() {
        Robolectric.buildActivity(StartupSplashActivity::class.java).setup()
        StandIn.waitUntil { StandIn.dialog() != null }
        val dialog = StandIn.dialog()!!.window!!.decorView
        StandIn.tap(dialog, "Retry")
        StandIn.waitUntil { StandIn.dialog() != null }
        StandIn.tap(StandIn.dialog()!!.window!!.decorView, "Proceed")
        assertEquals(LanguageSelectionActivity::class.java, StandIn.next().javaClass)
    }
}
