/*
 * Follows the app's start from TacApplication through splash, language choice, terms acceptance
 * and sign-in to the main screen, its menu and logout, against StandIn.server. Each test either
 * opens one activity through StandIn.open or signs in. It then checks which activity
 * StandIn.next() returns or what shows on screen. The server is touched once for the class and
 * StandIn.closeAll runs after each test. The update test changes the server's settings and puts
 * them back.
 */
package com.gartenix.tac.mobile.concierge

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import androidx.test.core.app.ApplicationProvider
import com.gartenix.ilumio.mobile.concierge.ConciergeApplication
import com.gartenix.ilumio.mobile.concierge.R
import com.gartenix.ilumio.mobile.concierge.activity.LanguageSelectionActivity
import com.gartenix.ilumio.mobile.concierge.activity.LoginActivity
import com.gartenix.ilumio.mobile.concierge.activity.MainActivity
import com.gartenix.ilumio.mobile.concierge.activity.splash.StartupSplashActivity
import com.gartenix.ilumio.mobile.concierge.activity.termsandconditions.TermsAndConditionsAcceptanceActivity
import com.gartenix.ilumio.mobile.concierge.activity.termsandconditions.TermsAndConditionsActivity
import com.gartenix.ilumio.mobile.concierge.config.activities.ActivityRouterHelper
import com.gartenix.ilumio.mobile.concierge.features.dashboard.InitialDashboardFragment
import com.gartenix.ilumio.mobile.concierge.helpers.LoginLogoutHelper
import com.gartenix.tac.mobile.concierge.config.activities.AtlantisActivityRouter
import com.salesforce.marketingcloud.MarketingCloudSdk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The start of the app, each job from TacApplication on, against the stand-in hotel server. */
@RunWith(RobolectricTestRunner::class)
class AppStartJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            StandIn.server
        }
    }

    @After
    fun close() = StandIn.closeAll()

    private fun <T : Activity> open(type: Class<T>): T = StandIn.open(type)

    private fun acceptTerms(terms: Activity): Activity {
        terms.findViewById<CheckBox>(R.id.checkbox_terms_acceptance).isChecked = true
        // In acceptedTermsLeadToSignInAndAreNotAskedAgain a tap on Next comes just before this
        // helper, so the pause keeps this click from falling inside that limit.
        Thread.sleep(700) // Next takes one tap in 650 ms
        terms.findViewById<android.view.View>(R.id.next_button).performClick()
        return StandIn.next()
    }

    @Test
    fun appStartSetsUpTheAppAndItsServices() {
        // The Robolectric application must be TacApplication, with the Atlantis router, the
        // database and the data service already set up.
        assertTrue(ApplicationProvider.getApplicationContext<android.app.Application>() is TacApplication)
        assertTrue(ActivityRouterHelper.getInstance().activityRouter is AtlantisActivityRouter)
        assertTrue(ConciergeApplication.getDatabase() != null && ConciergeApplication.getDataService() != null)
        // No assertion follows, so the test only needs requestSdk to return without throwing.
        MarketingCloudSdk.requestSdk { }
    }

    @Test
    fun splashLoadsTheSettingsAndGoesOn() {
        open(StartupSplashActivity::class.java)
        assertEquals(LanguageSelectionActivity::class.java, StandIn.next().javaClass)
    }

    @Test
    fun splashAsksForAnUpdateWhenTheServerNeedsANewerVersion() {
        // Raising the minimum Android version to 9.0.0 must make the splash show a dialog
        // containing "Update required".
        StandIn.server.store().obj("settings").addProperty("update_min_version_android", "9.0.0")
        try {
            open(StartupSplashActivity::class.java)
            StandIn.waitUntil { StandIn.dialog() != null }
            assertTrue(StandIn.texts(StandIn.dialog()!!.window!!.decorView).contains("Update required"))
        } finally {
            // The finally block restores 4.0.0 even when an assertion fails, so the raised minimum
            // doesn't carry into other tests reading the same store.
            StandIn.server.store().obj("settings").addProperty("update_min_version_android", "4.0.0")
        }
    }

    @Test
    fun languageChoiceIsSkippedAndTheTermsComeFirst() {
        open(LanguageSelectionActivity::class.java)
        assertEquals(TermsAndConditionsAcceptanceActivity::class.java, StandIn.next().javaClass)
    }

    @Test
    fun acceptedTermsLeadToSignInAndAreNotAskedAgain() {
        val terms = open(TermsAndConditionsAcceptanceActivity::class.java)
        // Tapping Next without the checkbox ticked keeps the terms screen open.
        terms.findViewById<android.view.View>(R.id.next_button).performClick()
        assertFalse(terms.isFinishing)
        assertEquals(LoginActivity::class.java, acceptTerms(terms).javaClass)
        // Reopening language selection now goes straight to LoginActivity, which shows the
        // acceptance was kept.
        open(LanguageSelectionActivity::class.java)
        assertEquals(LoginActivity::class.java, StandIn.next().javaClass)
    }

    @Test
    fun theTermsLinkShowsTheTermsFromTheServer() {
        // onClick() on the acceptance activity opens TermsAndConditionsActivity, whose web view
        // must receive the server's terms text through loadDataWithBaseURL.
        open(TermsAndConditionsAcceptanceActivity::class.java).onClick()
        val reading = StandIn.next()
        assertEquals(TermsAndConditionsActivity::class.java, reading.javaClass)
        val page = shadowOf(reading.findViewById<WebView>(R.id.terms_and_conditions_web_view))
        StandIn.waitUntil { page.lastLoadDataWithBaseURL?.data?.contains("Terms and conditions of the stand-in hotel.") == true }
    }

    @Test
    fun signInHostShowsTheFirstSignInStep() {
        val login = open(LoginActivity::class.java)
        StandIn.waitUntil { login.supportFragmentManager.findFragmentById(R.id.login_section_fragment_container) != null }
    }

    @Test
    fun signInGoesThroughHotelSelectionToTheMainScreen() {
        assertEquals(MainActivity::class.java, StandIn.signIn().javaClass)
    }

    @Test
    fun mainScreenShowsMenuSidebarAndDashboardAndOpensMenuItems() {
        val main = StandIn.signIn() as MainActivity
        val screen = main.window.decorView
        StandIn.waitUntil { "Services" in StandIn.texts(screen) }
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.fragment_container) != null)
        // The dashboard fragment is kept so the later check compares by identity, where any other
        // fragment in the container means Messages opened.
        val dashboard = main.supportFragmentManager.findFragmentById(R.id.fragment_container)
        StandIn.tap(main.findViewById<View>(R.id.menu), "Messages")
        StandIn.waitUntil { main.supportFragmentManager.findFragmentById(R.id.fragment_container) !== dashboard }
        // The Home tab leads back to the hotel's dashboard.
        StandIn.tap(main.findViewById<View>(R.id.menu), "Home")
        StandIn.waitUntil { main.supportFragmentManager.findFragmentById(R.id.fragment_container) is InitialDashboardFragment }
    }

    @Test
    fun logoutFromTheSidebarSignsTheGuestOut() {
        val main = StandIn.signIn()
        assertTrue(LoginLogoutHelper.getInstance().isLogged())
        main.findViewById<android.view.View>(R.id.sidebar_button).performClick()
        // The drawer slides in as frames are drawn.
        val frame = Canvas(Bitmap.createBitmap(main.window.decorView.width, main.window.decorView.height, Bitmap.Config.ARGB_8888))
        StandIn.waitUntil { main.window.decorView.draw(frame); "Log out" in StandIn.texts(main.window.decorView) }
        StandIn.tap(main.window.decorView, "Log out")
        // Logout counts as done once LoginLogoutHelper no longer reports a signed-in guest.
        StandIn.waitUntil { !LoginLogoutHelper.getInstance().isLogged() }
    }
}
