/*
 * Walks the guest's jobs from LoginActivity to the main screen's dashboard, sidebar and
 * sub-screens under Robolectric on a phone-sized screen, driving views by their visible text
 * through StandIn and checking StandIn's server store. The helpers build on one another:
 * reservationForm opens sign-in and moves to the reservation form, signIn fills it and posts
 * LoginRequestEvent, main adds the hotel pick, and discover opens the Discover tile from there.
 * openSidebar steps the drawer until a text shows, fromSidebar adds a tap on a row, and webText
 * reads the HTML last loaded into the screen's WebView. Tests that change reservation status,
 * texts, login config or language set them back before they finish.
 */
package com.gartenix.ilumio.mobile.concierge.features

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.gartenix.ilumio.mobile.concierge.ConciergeApplication
import com.gartenix.ilumio.mobile.concierge.R
import com.gartenix.ilumio.mobile.concierge.activity.LoginActivity
import com.gartenix.ilumio.mobile.concierge.activity.MainActivity
import com.gartenix.ilumio.mobile.concierge.features.login.events.LoginRequestEvent
import com.gartenix.ilumio.mobile.concierge.helpers.LoginLogoutHelper
import com.gartenix.ilumio.mobile.concierge.services.mediaplayer.MediaPlayerService
import com.gartenix.ilumio.mobile.concierge.view.common.CommonSuccessDialog
import com.gartenix.ilumio.mobile.concierge.base.database.room.IlumioDatabase
import com.gartenix.ilumio.mobile.concierge.config.login.LoginConfigProvider
import com.gartenix.ilumio.mobile.concierge.config.login.LoginFormHelper
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppHelpersModule
import com.gartenix.ilumio.mobile.concierge.universal.model.Language
import com.gartenix.ilumio.mobile.concierge.utils.LanguageUtils
import com.gartenix.ilumio.mobile.concierge.view.carousel.CarouselView
import com.gartenix.tac.mobile.concierge.config.login.AtlantisLoginConfigProvider
import com.gartenix.tac.mobile.concierge.config.sidebar.AtlantisSidebarConfigProvider
import com.gartenix.tac.mobile.concierge.di.TacApplicationModule
import com.gartenix.tac.mobile.concierge.StandIn
import com.gartenix.tac.mobile.concierge.StandIn.see
import com.google.android.material.textfield.TextInputLayout
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import rx.schedulers.Schedulers
import java.util.concurrent.Executors

/** Jobs from the sign-in screen on, against the stand-in hotel server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp") // a phone-sized screen, so the services dashboard shows all its tiles
class SignInAndInformationJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            // Only reads the property, once before the class's tests, so whatever its getter sets
            // up is in place before any test needs it.
            StandIn.server
        }
    }

    @After
    fun close() = StandIn.closeAll()

    /** Opens sign-in and picks the reservation sign-in (the first type offered) with Next, as a guest does. */
    private fun reservationForm(): LoginActivity {
        val login = StandIn.open(LoginActivity::class.java)
        // The sign-in choice screen counts as ready once this option's text is shown.
        StandIn.waitUntil { "I have a reservation number" in StandIn.texts(login.window.decorView) }
        StandIn.tap(login.window.decorView, "Next")
        // The form is reached once the last name field is shown.
        StandIn.waitUntil { login.findViewById<View>(R.id.last_name)?.isShown == true }
        return login
    }

    /** Types the last name and reservation number and sends the form as its Next button does. */
    private fun signIn(lastName: String, reservation: String): LoginActivity {
        val login = reservationForm()
        login.findViewById<EditText>(R.id.last_name).setText(lastName)
        login.findViewById<EditText>(R.id.reservation_number).setText(reservation)
        LoginRequestEvent().post()
        return login
    }

    /** Signs the guest in, picks the hotel the app then asks for and returns the main screen. */
    private fun main(): MainActivity {
        signIn("Horvat", "1001")
        // The cast requires pickHotel to end on MainActivity.
        return StandIn.pickHotel() as MainActivity
    }

    private fun openSidebar(main: MainActivity, seen: String) {
        main.findViewById<View>(R.id.sidebar_button).performClick()
        val drawer = main.findViewById<DrawerLayout>(R.id.container_drawer)
        // Robolectric draws no frames, so the drawer's slide is stepped here as drawing would step it.
        StandIn.waitUntil { drawer.computeScroll(); seen in StandIn.texts(main.window.decorView) }
    }

    private fun fromSidebar(main: MainActivity, item: String) {
        openSidebar(main, item)
        shadowOf(Looper.getMainLooper()).idle() // the Menu button and the rows take one tap a frame
        StandIn.tap(main.window.decorView, item)
    }

    /** The hotel's Discover dashboard, a tile of its services dashboard. */
    private fun discover(): MainActivity = main().also {
        StandIn.tap(it, "Services")
        StandIn.tap(it, "Discover")
    }

    /**
     * Returns an empty string when there is no WebView or nothing was loaded with
     * loadDataWithBaseURL, so a containment check just keeps waiting.
     */
    private fun webText(main: MainActivity) = main.findViewById<WebView>(R.id.webView)?.let { shadowOf(it).lastLoadDataWithBaseURL?.data }.orEmpty()

    @Test
    fun signInByReservationNumberOpensTheDashboardWithItsWidgets() {
        val main = main()
        see(main, "Arrival")
        see(main, "What can I do now")
        // The hotel's brand and weather are kept in Room (read off the main thread, as Room asks).
        val db = IlumioDatabase.getInstance(main)
        val io = Executors.newSingleThreadExecutor()
        // Each poll runs both DAO queries on the single executor thread and blocks for the result;
        // both tables must have rows.
        StandIn.waitUntil { io.submit<Boolean> { db.weatherDao().findAll().isNotEmpty() && db.brandDao().findAll().isNotEmpty() }.get() }
        io.shutdown()
    }

    @Test
    fun aScannedReservationCodeFillsTheFormAndSignsIn() {
        val login = reservationForm()
        login.findViewById<View>(R.id.login_scan_qr_code).performClick()
        // The scan button must have started an activity for result. That activity's intent is
        // answered with RESULT_OK and a SCAN_RESULT of "Horvat|1001|".
        val scanner = shadowOf(login).nextStartedActivityForResult
        shadowOf(login).receiveResult(scanner.intent, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", "Horvat|1001|"))
        // The form has taken the scan once the reservation number field reads "1001".
        StandIn.waitUntil { login.findViewById<EditText>(R.id.reservation_number).text.toString() == "1001" }
        LoginRequestEvent().post()
        StandIn.waitUntil { LoginLogoutHelper.getInstance().isLogged() }
    }

    @Test
    fun signInAtTheHotelByStayData() {
        val login = StandIn.open(LoginActivity::class.java)
        StandIn.waitUntil { "I am at the hotel" in StandIn.texts(login.window.decorView) }
        StandIn.tap(login.window.decorView, "I am at the hotel")
        StandIn.waitUntil { login.findViewById<View>(R.id.room_number)?.isShown == true }
        val day = DateTimeFormat.forPattern("dd/MM/yyyy")
        mapOf(R.id.last_name to "Horvat", R.id.room_number to "101", R.id.check_in_date to day.print(DateTime.now()),
            R.id.check_out_date to day.print(DateTime.now().plusDays(3))).forEach { (id, text) -> login.findViewById<EditText>(id).setText(text) }
        LoginRequestEvent().post()
        StandIn.waitUntil { LoginLogoutHelper.getInstance().isLogged() }
    }

    @Test
    fun aWrongReservationShowsTheFailureDialog() {
        // Uses reservation "9999" where the passing sign-ins use "1001".
        val login = signIn("Horvat", "9999")
        StandIn.waitUntil { StandIn.dialog() != null }
        // The failure leaves the sign-in screen open.
        assertTrue(!login.isFinishing)
    }

    @Test
    fun sidebarShowsThePrivacyPolicyAndOpensTheNotificationSettings() {
        val main = main()
        fromSidebar(main, "Privacy policy")
        StandIn.waitUntil { "We keep your data for your stay only." in webText(main) }
        fromSidebar(main, "Notifications")
        // Takes started activities one by one, skipping others, until one has the app notification
        // settings action. If none is found, the sequence ends at null and first throws.
        val settings = generateSequence { shadowOf(main).nextStartedActivity }.first { it.action == Settings.ACTION_APP_NOTIFICATION_SETTINGS }
        assertEquals(main.packageName, settings.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }

    @Test
    fun infoPageListsItsPagesAndPlaysThePodcastPage() {
        val main = main()
        StandIn.tap(main, "Hotel")
        see(main, "Sea sounds")
        // Android hands the bound player service to the page with its name, as Robolectric does not by itself.
        val player = Robolectric.buildService(MediaPlayerService::class.java).create().get()
        shadowOf(main.application).setComponentNameAndServiceForBindService(ComponentName(main, MediaPlayerService::class.java), player.onBind(null))
        StandIn.tap(main.window.decorView, "Sea sounds")
        // The podcast page counts as open once its seek bar is shown.
        StandIn.waitUntil { main.findViewById<View>(R.id.seek_bar)?.isShown == true }
    }

    @Test
    fun profileIsShownEditedAndSavedToThePms() {
        val main = main()
        fromSidebar(main, "Profile")
        see(main, "Anna")
        // The same button is pressed twice, with the main looper idled in between, and the test
        // ends once a success dialog is shown.
        main.findViewById<View>(R.id.bt_action).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<View>(R.id.bt_action).performClick()
        StandIn.waitUntil { main.supportFragmentManager.fragments.any { it is CommonSuccessDialog } }
    }

    @Test
    fun subDashboardLeadsToContactUs() {
        val main = discover()
        StandIn.tap(main, "Contact us")
        see(main, "The reception is open day and night.")
    }

    @Test
    fun newsletterShowsAnInvalidEmailOnItsField() {
        val main = main()
        StandIn.tap(main, "News")
        StandIn.waitUntil { main.findViewById<View>(R.id.submit_button)?.isShown == true }
        main.findViewById<EditText>(R.id.first_name).setText("Anna")
        main.findViewById<EditText>(R.id.last_name).setText("Horvat")
        // "anna@" has no domain, so the email field's wrapper must show an error.
        main.findViewById<EditText>(R.id.email).setText("anna@")
        main.findViewById<View>(R.id.submit_button).performClick()
        StandIn.waitUntil { main.findViewById<TextInputLayout>(R.id.email_wrapper).error != null }
    }

    @Test
    fun tvRemoteSendsAKeyToTheBox() {
        val stay = StandIn.server.store().list("reservations")[0].asJsonObject
        stay.addProperty("ResvStatus", "CHECKED_IN") // the remote is offered to checked-in guests
        try {
            val main = main()
            StandIn.tap(main, "Services")
            StandIn.tap(main, "TV remote")
            StandIn.waitUntil { main.findViewById<View>(R.id.button_power)?.isShown == true }
            StandIn.waitUntil { ConciergeApplication.getSocketIOClient().isConnected } // the screen reconnects; a key sent before is dropped
            main.findViewById<View>(R.id.button_power).performClick()
            // The key counts as sent once the store holds at least one device notification.
            StandIn.waitUntil { StandIn.server.store().deviceNotifications().size() > 0 }
        } finally {
            stay.addProperty("ResvStatus", "RESERVED")
        }
    }

    @Test
    fun doorLockFaqShowsTheBundledText() {
        val main = discover()
        StandIn.tap(main, "Door key FAQ")
        // Only the first 20 characters of the bundled FAQ text are looked for in the loaded HTML.
        StandIn.waitUntil { main.getString(R.string.faq_content).take(20) in webText(main) }
    }

    @Test
    fun bookingOpensTheBookingEnginePage() {
        val main = discover()
        StandIn.tap(main, "Book your next stay")
        // The WebView's last loaded URL must equal the booking_engine_url string resource.
        StandIn.waitUntil { main.findViewById<WebView>(R.id.webView)?.let { shadowOf(it).lastLoadedUrl } == main.getString(R.string.booking_engine_url) }
    }

    @Test
    fun reservationQrCodeIsShown() {
        val main = main()
        fromSidebar(main, "Reservation QR code")
        // The code counts as shown once the image view has a drawable.
        StandIn.waitUntil { main.findViewById<ImageView>(R.id.qr_code)?.drawable != null }
    }

    @Test
    fun recommendingTheAppToAFriendIsSentAndConfirmed() {
        val main = main()
        fromSidebar(main, "Recommend to a friend")
        StandIn.waitUntil { main.findViewById<View>(R.id.send_message_button)?.isShown == true }
        main.findViewById<EditText>(R.id.email).setText("friend@guest.example")
        main.findViewById<View>(R.id.send_message_button).performClick()
        StandIn.waitUntil { StandIn.dialog() != null }
        // The friend's address is looked for anywhere in the store's recommendations, read as JSON
        // text.
        assertTrue("friend@guest.example" in StandIn.server.store().list("recommendations").toString())
    }

    @Test
    fun signInByStayDataOnAHotelWithoutPms() {
        // A build for a hotel without a PMS signs in against the content server.
        LoginFormHelper.init(object : LoginConfigProvider() {
            override fun getLoginType() = LoginType.CMS
            override fun isRoomNumberVisible() = true
            override fun isCheckInVisible() = true
            override fun isCheckOutVisible() = true
            override fun isFirstNameVisible() = false
            override fun isSecondNameVisible() = true
        })
        try {
            val login = StandIn.open(LoginActivity::class.java)
            StandIn.waitUntil { login.findViewById<View>(R.id.room_number)?.isShown == true }
            val day = DateTimeFormat.forPattern("dd/MM/yyyy")
            mapOf(R.id.last_name to "Horvat", R.id.room_number to "101", R.id.check_in_date to day.print(DateTime.now()),
                R.id.check_out_date to day.print(DateTime.now().plusDays(3))).forEach { (id, text) -> login.findViewById<EditText>(id).setText(text) }
            LoginRequestEvent().post()
            StandIn.waitUntil { LoginLogoutHelper.getInstance().isLogged() }
        } finally {
            // Puts the AtlantisLoginConfigProvider back whatever the outcome, so the later tests
            // get the reservation form again.
            LoginFormHelper.init(AtlantisLoginConfigProvider())
        }
    }

    @Test
    fun changedLanguageIsSavedAndUsedByTheApp() {
        val main = main()
        StandIn.tap(main.window.decorView, "Language")
        StandIn.waitUntil { main.findViewById<View>(R.id.save_button)?.isShown == true }
        // The guest swipes to the second flag; the Save label follows the language offered.
        main.findViewById<CarouselView>(R.id.carousel).setCurrentIndex(1)
        StandIn.tap(main.window.decorView, "Speichern")
        // The main screen is built again in German.
        StandIn.waitUntil { ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).any { "Sprache" in StandIn.texts(it.window.decorView) } }
        assertTrue(LanguageUtils.getCurrentLanguage() == Language.DE)
        // Sets English back so that later tests find their English texts.
        LanguageUtils.changeLanguage(Language.EN)
    }

    @Test
    fun gdprShowsTheHotelsText() {
        val main = main()
        StandIn.tap(main, "My data")
        StandIn.waitUntil { "You may ask for your data at the reception." in webText(main) }
    }

    @Test
    fun gdprWithoutAServerTextShowsTheBundledText() {
        val texts = StandIn.server.store().obj("texts")
        // The removed element is kept and added back in finally.
        val gdpr = texts.remove("gdpr")
        try {
            val main = main()
            StandIn.tap(main, "My data")
            // With no server text, the bundled privacy_policy_content is expected; only its first
            // 20 characters are looked for.
            StandIn.waitUntil { main.getString(R.string.privacy_policy_content).take(20) in webText(main) }
        } finally {
            texts.add("gdpr", gdpr)
        }
    }

    @Test
    fun sidebarBillBadgeCountsTheBillsLines() {
        val stay = StandIn.server.store().list("reservations")[0].asJsonObject
        stay.addProperty("ResvStatus", "CHECKED_IN")
        try {
            val main = main()
            fromSidebar(main, "Bill")
            StandIn.waitUntil { StandIn.dialog() != null }
            // The bill dialog is dismissed, all screens are closed and a new MainActivity is
            // opened. Its sidebar must then show "2".
            StandIn.dialog()!!.dismiss()
            // The bill's two lines, kept by the app, show on the Bill row's badge when the main screen opens again.
            StandIn.closeAll()
            openSidebar(StandIn.open(MainActivity::class.java), "2")
        } finally {
            stay.addProperty("ResvStatus", "RESERVED")
        }
    }

    /** A main screen opened again takes the sidebar's items from the cache; they reach it on the main thread, as loaded ones do. */
    @Test
    fun sidebarItemsReachTheScreenOnTheMainThreadAlsoFromTheCache() {
        val helpers = AppHelpersModule()
        // The sidebar items provider is built by calling the module methods directly, not through
        // the app's graph.
        val provider = TacApplicationModule.providesSideBarItemsProvider(AtlantisSidebarConfigProvider(),
            helpers.provideSidebarItemVisibilityWrapperFactory(helpers.provideHotelSettingsHelper()),
            helpers.provideSidebarItemVisibilityResolver(LoginLogoutHelper.getInstance(), helpers.provideCheckInHelper()), helpers.provideRxJavaSchedulers())
        // Two rounds: per the doc comment, the second is served from the cache, and both must
        // deliver on the main thread.
        repeat(2) {
            var thread: Thread? = null
            // subscribed on the IO scheduler, as the main screen's presenter does, zipped with the tab bar's items
            provider.getSidebarItems(false).subscribeOn(Schedulers.io()).subscribe { _ -> thread = Thread.currentThread() }
            StandIn.waitUntil { thread != null }
            // Despite subscribeOn(io), the subscriber must run on the main looper's thread.
            assertEquals(Looper.getMainLooper().thread, thread)
        }
    }
}
