/*
 * Runs the app's data jobs under Robolectric against StandIn's server, whose in-memory store the
 * tests read and change directly. Each test first calls reported(), which waits until the app
 * holds a saved token and a connected socket, then checks one job: the device report, the brand
 * and sidebar repositories, a pushed message and chat, or sign-in and logout. get() subscribes to
 * an Rx Single on the app's schedulers and polls with StandIn.waitUntil until it gets a value or
 * an error. Tests that change store content restore it in finally, and StandIn.closeAll runs after
 * each test.
 */
package com.gartenix.ilumio.mobile.concierge.data

import com.gartenix.ilumio.mobile.concierge.ConciergeApplication
import com.gartenix.ilumio.mobile.concierge.activity.LoginActivity
import com.gartenix.ilumio.mobile.concierge.data.database.manager.guests.GuestsManager
import com.gartenix.ilumio.mobile.concierge.data.database.manager.messages.AllMessagesManager
import com.gartenix.ilumio.mobile.concierge.data.database.manager.messages.MessagesManager
import com.gartenix.ilumio.mobile.concierge.data.database.manager.messages.ThreadsManager
import com.gartenix.ilumio.mobile.concierge.features.messages.events.MessageBadgeEvent
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppDatabaseModule
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppHelpersModule
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppRepositoryModule
import com.gartenix.ilumio.mobile.concierge.features.login.events.LoginCarouselData
import com.gartenix.ilumio.mobile.concierge.features.login.pms.SignInTypeSelectionHelper
import com.gartenix.ilumio.mobile.concierge.helpers.LoginLogoutHelper
import com.gartenix.ilumio.mobile.concierge.logic.login.SignInProvider
import com.gartenix.ilumio.mobile.concierge.utils.PreferencesUtils
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.NormalRxJavaSchedulers
import com.gartenix.ilumio.mobile.concierge.utils.extensions.applySchedulers
import com.gartenix.tac.mobile.concierge.StandIn
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rx.Single
import standin.hotelserver.ContentRoutes
import standin.hotelserver.HotelServer

/** The data jobs, each from the app's start (TacApplication) against the stand-in hotel server. */
@RunWith(RobolectricTestRunner::class)
class DataJobsTest {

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

    /**
     * A getter, so each use asks the server for its store again rather than keeping one from
     * construction.
     */
    private val store get() = StandIn.server.store()

    private fun <T> get(single: Single<T>): T {
        var result: T? = null
        var error: Throwable? = null
        // With NormalRxJavaSchedulers applied, the single runs off the test thread while the test
        // thread polls. A success that delivers null looks like no answer yet, so the wait
        // continues.
        single.applySchedulers(NormalRxJavaSchedulers()).subscribe({ result = it }, { error = it })
        StandIn.waitUntil { result != null || error != null }
        // When only the error arrived, it is wrapped in an AssertionError, so callers cannot catch
        // the original type.
        return result ?: throw AssertionError(error)
    }

    /** The app reports the device at start; the token it gets back authenticates its socket. */
    private fun reported(): String {
        // Both conditions must hold: the token saved in preferences and the socket client
        // connected.
        StandIn.waitUntil { PreferencesUtils.getInstance().restoreString(PreferencesUtils.PreferenceKey.TOKEN, "").isNotEmpty() && ConciergeApplication.getSocketIOClient().isConnected }
        val token = LoginLogoutHelper.getInstance().token
        // The push is retried until the store's push call returns more than zero. Only then is the
        // socket taken to answer under this token.
        StandIn.waitUntil { store.push(token, "MESSAGE_READ", JsonParser.parseString("{\"message_id\":0}")) > 0 }
        return token
    }

    @Test
    fun deviceReportStoresTheTokenAndDeviceIdAndAuthenticatesTheSocket() {
        val token = reported()
        val device = store.device(token)
        assertNotNull(device)
        // The device record the server keeps under this token must carry the same mac that the app
        // saved in its preferences.
        assertEquals(device!!.get("mac").asString, PreferencesUtils.getInstance().restoreString(PreferencesUtils.PreferenceKey.MAC, ""))
    }

    @Test
    fun contentCachesAreReadDatabaseFirstOrNetworkFirstAsTheirRepositorySays() {
        reported()
        val rest = ConciergeApplication.getRestService()
        // The repositories are built by calling the Dagger modules' provider methods directly,
        // over the app's rest service and a Room database made from the application context.
        val room = AppDatabaseModule().ilumioDatabase(ApplicationProvider.getApplicationContext())
        val schedulers = AppHelpersModule().provideRxJavaSchedulers()
        val brands = AppRepositoryModule().provideBrandRepository(rest, AppDatabaseModule().providesBrandDatabase(room), schedulers)
        val sidebar = AppRepositoryModule().provideSidebarRepository(rest, AppDatabaseModule().SidebarDatabase(room), schedulers)
        // The first brand and the second sidebar item are changed in place in the store. Their
        // original names are saved so that finally can put them back.
        val brand = store.list("brands")[0].asJsonObject
        val item = store.list("sidebar_items")[1].asJsonObject
        val brandName = brand.get("name")
        val itemName = item.get("name")

        try {
            // brands: database first; a stored answer comes at once and the server's change is stored in the background
            assertEquals("Seaside", MultiLang.getValue(get(brands.getBrands())[0].name))
            brand.add("name", JsonParser.parseString("{\"en\":\"Seaview\"}"))
            // Right after the server-side change, the brand repository still answers with the
            // stored "Seaside".
            assertEquals("Seaside", MultiLang.getValue(get(brands.getBrands())[0].name))
            // Polls until a later call returns "Seaview", which shows that the background refresh
            // has reached the database.
            StandIn.waitUntil { MultiLang.getValue(get(brands.getBrands())[0].name) == "Seaview" }

            // sidebar: network first; the server's change shows at once, the stored items answer when the server fails
            item.add("name", JsonParser.parseString("{\"en\":\"Inbox\"}"))
            assertEquals("Inbox", MultiLang.getValue(get(sidebar.getItems())[1].name))
            // From here on, sidebar GETs get an error reply with status 503.
            StandIn.server.route("GET", HotelServer.API + "sidebar_items") { HotelServer.Reply.error(503, 503, "Down") }
            item.add("name", JsonParser.parseString("{\"en\":\"Messages\"}"))
            // The store now says "Messages" but its route fails, so "Inbox" can only come from the
            // stored copy of the previous answer.
            assertEquals("Inbox", MultiLang.getValue(get(sidebar.getItems())[1].name))
        } finally {
            // Puts the normal route back. It builds an object whose "sidebar_items" key holds the
            // store's list, read each time the route replies.
            StandIn.server.route("GET", HotelServer.API + "sidebar_items") { JsonObject().apply { add("sidebar_items", store.list("sidebar_items")) } }
            brand.add("name", brandName)
            item.add("name", itemName)
        }
    }

    @Test
    fun pushedMessageAndChatReachTheStoreAndTheBadge() {
        val token = reported()
        // -1 means no badge event has arrived yet. A real count of zero or more replaces it.
        var badge = -1
        val listener = object {
            @Subscribe
            fun on(event: MessageBadgeEvent) {
                // The listener reads the unread count from the messages manager when the event
                // fires; the event itself is not read.
                badge = AllMessagesManager.getInstance().unreadMessagesCount
            }
        }
        EventBus.getDefault().register(listener)
        val message = ContentRoutes.sendMessage(store, token, JsonParser.parseString(
                "{\"title\":{\"en\":\"Spa\"},\"body\":{\"en\":\"Open till 22:00\"},\"message_type\":\"NORMAL\",\"deletable\":true}").asJsonObject)
        // the badge shows the unread count with the new message in it
        StandIn.waitUntil { MessagesManager.getInstance().getMessage(message.get("id").asInt)?.isRead == false && badge == AllMessagesManager.getInstance().unreadMessagesCount }

        // the message fetch the push started replaces the stored threads: let it finish first
        val settled = System.currentTimeMillis() + 1500
        // A fixed wait of 1500 ms of wall time, measured from the deadline set above.
        StandIn.waitUntil { System.currentTimeMillis() > settled }
        val chats = ThreadsManager.getInstance().getMessagesCount()
        ContentRoutes.receptionSays(store, token, "Your table is ready")
        // Exactly one more chat than before is expected, so the reception's message adds one
        // thread message and nothing else.
        StandIn.waitUntil { ThreadsManager.getInstance().getMessagesCount() == chats + 1 }
        EventBus.getDefault().unregister(listener)
    }

    @Test
    fun signInFillsTheLocalStoresAndLogoutClearsThem() {
        reported()
        val credentials = SignInProvider.SignInCredentials().apply {
            login = "Horvat"
            reservationId = "1001"
            pmsResortId = "SEA"
            pmsType = SignInTypeSelectionHelper.PmsReservationTypes.RESERVATION
        }
        // The login screen's button handler is called directly with the credentials, without
        // filling in the form.
        StandIn.open(LoginActivity::class.java).onLoginButtonClicked(LoginCarouselData(false, credentials))
        // Sign-in counts as done once the guests manager holds a reservation.
        StandIn.waitUntil { GuestsManager.getInstance().guestReservation != null }
        assertTrue(LoginLogoutHelper.getInstance().isLogged())
        assertTrue(GuestsManager.getInstance().guestReservation.guests.isNotEmpty())

        LoginLogoutHelper.getInstance().logout()
        // Checked with no wait, so logout must clear the reservation before it returns.
        assertNull(GuestsManager.getInstance().guestReservation)
    }
}
