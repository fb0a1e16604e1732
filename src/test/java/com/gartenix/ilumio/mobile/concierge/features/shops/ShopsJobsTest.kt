/*
 * End-to-end jobs that drive MainActivity against StandIn's server. Each test edits the server's
 * JSON store, signs in through StandIn, taps through dashboard tiles by their text, and waits with
 * StandIn.waitUntil for a screen, a dialog or the store to change. checkedInGuest and service
 * cover the common path into a screen, and all walks a view tree for views of a given type.
 * phoneWithKey, doorScreen and backOnDashboard set up the Bluetooth shadows and the door-key
 * screen for the lock tests. Some tests undo their store edits, and closeAll runs after every
 * test.
 */
package com.gartenix.ilumio.mobile.concierge.features.shops

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ListView
import android.widget.Spinner
import android.widget.Switch
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.gartenix.ilumio.mobile.concierge.ConciergeApplication
import com.gartenix.ilumio.mobile.concierge.R
import com.gartenix.ilumio.mobile.concierge.activity.MainActivity
import com.gartenix.ilumio.mobile.concierge.data.database.model.wayfinder.WayfinderLocation
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppRepositoryModule
import com.gartenix.ilumio.mobile.concierge.features.doorlock.DoorLockFragment
import com.gartenix.ilumio.mobile.concierge.features.guestIssuesLoft.data.GuestStatusBody
import com.gartenix.ilumio.mobile.concierge.features.guestIssuesLoft.data.guestIssueResponse.GuestIssueStatus
import com.gartenix.ilumio.mobile.concierge.features.guestIssuesLoft.model.GuestIssue
import com.gartenix.ilumio.mobile.concierge.features.guestIssuesLoft.subscriber.GuestIssueUpdatedSubscriber
import com.gartenix.ilumio.mobile.concierge.features.wayfinder.views.WayfinderTileView
import com.gartenix.ilumio.mobile.concierge.features.shops.events.ShopEvents
import com.gartenix.ilumio.mobile.concierge.helpers.AppFragmentsRouterImpl
import com.gartenix.ilumio.mobile.concierge.view.buttons.ActionButtonView
import com.gartenix.ilumio.widget.SingleControl
import com.gartenix.tac.mobile.concierge.StandIn
import com.gartenix.tac.mobile.concierge.StandIn.see
import com.assaabloy.mobilekeys.api.MobileKeysApi
import com.assaabloy.mobilekeys.api.ble.OpeningStatus
import com.assaabloy.mobilekeys.api.ble.ReaderConnectionCallback
import com.google.gson.JsonParser
import com.oblevex.commons.util.HexUtils
import com.oblevex.justinmobile.sdk.ble.BluetoothLeService
import com.oblevex.justinmobile.sdk.ble.StandInSaltoLock
import com.ralbelix.bleunlock.LockManagerActivity
import com.ralbelix.bleunlock.StandInAdriaLock
import com.ralbelix.bleunlock.BluetoothLeService as AdriaLeService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Jobs against the stand-in server: the guest signs in (StandIn.signIn) and each screen is opened from the
 * main screen's tiles; a phone-sized screen so the lists get laid out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class ShopsJobsTest {
    companion object {
        /**
         * Reading StandIn.server once before the class brings the server up before the first
         * sign-in.
         */
        @BeforeClass @JvmStatic fun server() { StandIn.server }
    }

    /**
     * Runs after every test, whether it passed or failed.
     */
    @After fun close() = StandIn.closeAll()

    /** The stand-in hotel's guest, checked in and signed in, on the main screen. */
    private fun checkedInGuest(): MainActivity {
        // Marks the first reservation as checked in before sign-in.
        // shopTellsAGuestWhoIsNotCheckedIn shows the app keeps the status it read at sign-in.
        StandIn.server.store().list("reservations")[0].asJsonObject.addProperty("ResvStatus", "CHECKED_IN")
        // Waiting for the Services text means every caller starts with the dashboard drawn.
        return (StandIn.signIn() as MainActivity).also { see(it, "Services") }
    }

    /** Opens the tile [tile] of the hotel's services dashboard (the home dashboard's Services tile). */
    private fun service(main: MainActivity, tile: String) {
        // Services first opens the services dashboard, and the tile is then found there by its
        // text.
        StandIn.tap(main, "Services")
        StandIn.tap(main, tile)
    }

    /**
     * Depth-first walk that returns the view itself if it is of the type, then each child's
     * matches in child order. Callers' first() and last() therefore choose by tree order.
     */
    private fun <T : View> all(view: View, type: Class<T>): List<T> = listOfNotNull(type.takeIf { it.isInstance(view) }?.cast(view)) +
        if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it), type) } else emptyList()

    @Test
    fun restaurantMenuFromTheContactButtons() {
        val main = checkedInGuest()
        StandIn.tap(main, "Hotel")
        StandIn.tap(main, "Restaurant")
        see(main, "Open 7:00 to 22:00.")
        // Clicking the last ActionButtonView in tree order is expected to bring up the menu.
        all(main.window.decorView, ActionButtonView::class.java).last().performClick()
        see(main, "Fish soup")
        // Selecting the spinner's second entry swaps the menu shown; the earlier dish must be
        // gone, not merely joined by a new one.
        main.findViewById<Spinner>(R.id.spinner_restaurant_menu).setSelection(1)
        see(main, "Grilled fish")
        assertFalse("Fish soup" in StandIn.texts(main.window.decorView))
    }

    /** Types [text] into the search field [field] and picks the first suggestion, as a user does. */
    private fun pick(main: MainActivity, field: Int, text: String) {
        // The search input sits inside the field's layout under a shared id, so it is looked up
        // within that field's view.
        val input = main.findViewById<View>(field).findViewById<AutoCompleteTextView>(R.id.auto_complete_search_input)
        input.setText(text)
        // Suggestions arrive asynchronously, so the adapter is polled until it holds at least one.
        StandIn.waitUntil { (input.adapter?.count ?: 0) > 0 }
        // Fires the selection of position 0 directly, handing the listener a ListView backed by
        // the same adapter as its parent.
        input.onItemClickListener.onItemClick(ListView(main).apply { adapter = input.adapter }, null, 0, 0)
        // Idling the main looper runs whatever the selection posted before the next step starts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun wayfinderFindsAMarkerAndARouteBetweenTwo() {
        val main = checkedInGuest()
        service(main, "Hotel map")
        see(main, "Route")
        val map = main.findViewById<WayfinderTileView>(R.id.tileView)
        // Markers are child views tagged with a WayfinderLocation. Waiting for two of them means
        // the map data has loaded before filtering begins.
        StandIn.waitUntil { all(map, View::class.java).count { it.tag is WayfinderLocation } == 2 }

        StandIn.tap(main.window.decorView, "Filter")
        // Typing "Sp" in the marker filter should lead to Spa.
        pick(main, R.id.marker_selection, "Sp")
        see(main, "Spa")
        StandIn.tap(main.window.decorView, "Route")
        // Route needs two ends, picked the same way from the from and to fields.
        pick(main, R.id.from_auto_complete, "Lob")
        pick(main, R.id.to_auto_complete, "Sp")
        StandIn.tap(main.window.decorView, "Navigate")
        // Navigate has worked once the map reports a selected path between the two picked places.
        StandIn.waitUntil { map.isPathSelected }
    }

    @Test
    fun mapActionOfAnInfoPageOpensTheHotelMap() {
        // Edits the store in place: the actions array of the first page of the first info page
        // entry.
        val actions = StandIn.server.store().list("info_pages")[0].asJsonObject.getAsJsonArray("pages")[0].asJsonObject.getAsJsonArray("actions")
        // A MAP action named Show on map. The test only checks that tapping it reaches the hotel
        // map screen.
        val map = JsonParser.parseString("""{"name": {"en": "Show on map"}, "content_type": "MAP", "content_value": "1", "ordering": 2}""")
        actions.add(map)
        try {
            val main = checkedInGuest()
            StandIn.tap(main, "Hotel")
            StandIn.tap(main, "Restaurant")
            StandIn.tap(main, "Show on map")
            see(main, "Route")
        } finally {
            actions.remove(map)
        }
    }

    @Test
    fun routerShowsAWayfinderMarkerOnTheHotelMap() {
        val main = checkedInGuest()
        // Calls the router directly with marker 2. Seeing Route shows that the hotel map screen
        // opened.
        AppFragmentsRouterImpl(main).showWayfinderMarker(2)
        see(main, "Route")
    }

    @Test
    fun shopOrderWithARequiredModifierReachesTheServer() {
        val main = checkedInGuest()
        service(main, "Room service")
        see(main, "Start order")
        StandIn.tap(main.window.decorView, "Start order")
        see(main, "Burger")
        StandIn.tap(main.window.decorView, "Burger")
        see(main, "Side *")
        // Re-queried on each call, so it finds the add button that is visible after the screen has
        // changed.
        val add = { all(main.window.decorView, View::class.java).last { it.id == R.id.button_add && it.isShown }.performClick() }
        // Adding without the required Side is refused, with a dialog that names the missing
        // modifier.
        add()
        StandIn.waitUntil { StandIn.dialog() != null }
        val required = StandIn.dialog()!!.window!!.decorView
        assertEquals("Please choose the Side of Burger", StandIn.texts(required)[0])
        StandIn.tap(required, "OK")
        // With Salad chosen, the second add goes through.
        StandIn.tap(main.window.decorView, "Salad (1.50 €)")
        add()
        StandIn.tap(main.window.decorView, "Summary")
        see(main, "Total: 15.50 €")
        // every order change refreshes the summary; its list keeps one divider
        repeat(2) { ShopEvents.OrderUpdated().post() }
        // Exactly one decoration after two extra refreshes shows that refreshing the summary does
        // not add another divider.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, all(main.window.decorView, RecyclerView::class.java).single { it.id == R.id.order_summary_item_list }.itemDecorationCount)
        StandIn.tap(main.window.decorView, "Confirm")
        // orders is the live store list, so waitUntil sees the order when it arrives along with
        // the confirmation dialog.
        val orders = StandIn.server.store().list("shop_orders")
        StandIn.waitUntil { orders.size() == 1 && StandIn.dialog() != null }
        // The stored shop_id and total match the summary shown before confirming.
        assertEquals(1, orders[0].asJsonObject["shop_id"].asInt)
        assertEquals(15.5, orders[0].asJsonObject["total"].asDouble, 0.001)
        assertEquals("Your order has been placed", StandIn.texts(StandIn.dialog()!!.window!!.decorView)[0])
    }

    @Test
    fun shopTellsAGuestWhoIsNotCheckedIn() {
        // The status is RESERVED only during sign-in and is set back right after. The app still
        // treats the guest as not checked in, because it keeps the status it read at sign-in.
        val reservation = StandIn.server.store().list("reservations")[0].asJsonObject
        reservation.addProperty("ResvStatus", "RESERVED")
        val main = StandIn.signIn() as MainActivity
        reservation.addProperty("ResvStatus", "CHECKED_IN")
        service(main, "Room service")
        see(main, "Start order")
        StandIn.tap(main.window.decorView, "Start order")
        see(main, "Water")
        // The first visible add button in tree order, here the one for Water.
        all(main.window.decorView, View::class.java).first { it.id == R.id.button_add && it.isShown }.performClick()
        StandIn.waitUntil { StandIn.dialog() != null }
        // The dialog holds this single text and nothing else.
        assertEquals(listOf("Only checked-in guests can order. Please check in first."), StandIn.texts(StandIn.dialog()!!.window!!.decorView))
    }

    @Test
    fun guestIssueReportIsSent() {
        val main = checkedInGuest()
        service(main, "Report an issue")
        see(main, "Tell us what is wrong in your room.")
        StandIn.tap(main.window.decorView, "Create")
        see(main, "Air condition")
        StandIn.tap(main.window.decorView, "Air condition")
        StandIn.waitUntil { StandIn.dialog() != null }
        // The description dialog's view is kept so it can be told apart from the confirmation
        // dialog that follows.
        val describe = StandIn.dialog()!!.window!!.decorView
        describe.findViewById<EditText>(R.id.guest_issue_description).setText("It drips.")
        StandIn.tap(describe, "Submit")
        val reports = StandIn.server.store().list("guest_issue_reports")
        // Waits for the report to reach the store and for a dialog other than the description one.
        StandIn.waitUntil { reports.size() == 1 && StandIn.dialog().let { it != null && it.window!!.decorView != describe } }
        // The report carries the category code AC for Air condition, together with the typed text.
        assertEquals("AC", reports[0].asJsonObject["code"].asString)
        assertEquals("It drips.", reports[0].asJsonObject["description"].asString)
        // The sent message is the confirmation dialog's second text.
        assertEquals("Your request has been sent.", StandIn.texts(StandIn.dialog()!!.window!!.decorView)[1])
    }

    @Test
    fun roomControlSwitchesADevice() {
        val main = checkedInGuest()
        service(main, "Room control")
        see(main, "Ceiling light")
        // Re-found on each call, so the check reads the current SingleControl named Ceiling light.
        val light = { all(main.window.decorView, SingleControl::class.java).single { it.singleDeviceResponse.name == "Ceiling light" } }
        all(light(), Switch::class.java).single().performClick()
        // The room's controller applies the change and pushes it back; the row shows the new state.
        StandIn.waitUntil { light().singleDeviceResponse.value == 1 }
    }

    /** The stay's digital key; a phone with Bluetooth LE and location on, the lock services bindable. */
    private fun phoneWithKey(type: String, code: String): BluetoothAdapter {
        // Writes the key into the first reservation as a digital_key object, before the guest
        // signs in. Each lock test passes its own type.
        StandIn.server.store().list("reservations")[0].asJsonObject.add("digital_key",
            JsonParser.parseString("{\"type\": \"$type\", \"code\": \"$code\"}"))
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Grants every Bluetooth and location permission up front, so no permission prompt stops
        // the door flow.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        // Bluetooth LE support and an enabled GPS provider are both set through Robolectric
        // shadows.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // Binds the Bluetooth service class from each lock SDK to a real instance set up by
        // Robolectric, so the app's bindService gets that instance's binder.
        for (service in listOf(BluetoothLeService::class.java, AdriaLeService::class.java)) shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            Intent(app, service), ComponentName(app, service), Robolectric.setupService(service).onBind(null))
        // The adapter is returned enabled so the StandIn locks can advertise through it.
        return app.getSystemService(BluetoothManager::class.java).adapter.also { shadowOf(it).setEnabled(true) }
    }

    private fun doorScreen(main: MainActivity) {
        StandIn.tap(main, "Room key")
        // Waits until the container holds the door fragment, then idles the looper for its
        // start-up work.
        StandIn.waitUntil { main.supportFragmentManager.findFragmentById(R.id.fragment_container) is DoorLockFragment }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun backOnDashboard(main: MainActivity) =
        StandIn.waitUntil { main.supportFragmentManager.findFragmentById(R.id.fragment_container) !is DoorLockFragment }

    @Test
    fun mobileKeyOpensTheDoorOverBluetooth() {
        val image = "0A0B0C0D0E0F101112131415161718191A1B1C1D"
        val auth = "2B7E151628AED2A6ABF7158809CF4F3C"
        val adapter = phoneWithKey("SALTO", image + auth)
        // The lock is built from the same two hex parts that make up the key code, heard at -50.
        val lock = StandInSaltoLock(adapter, "00:11:22:33:44:55", HexUtils.hexToByteArray(image), HexUtils.hexToByteArray(auth), -50)
        doorScreen(checkedInGuest())
        lock.advertise(adapter)
        // Success is read from the toast the app shows.
        StandIn.waitUntil { ShadowToast.getTextOfLatestToast() == "Access granted" }
    }

    @Test
    fun adriaKeyOpensTheNearDoorAndTriesAgainOtherwise() {
        val key = "0A1B2C3D04E5F60718293A4B5C6D7E8F" // hex digit 8 is 0: the lock must be heard at -75 dBm or better
        val adapter = phoneWithKey("ADRIA", key)
        val main = checkedInGuest()
        doorScreen(main)
        // Three locks in turn: one heard at -90, one built from an altered key, and one matching
        // at -50. Only the last should open.
        for (lock in listOf(StandInAdriaLock(adapter, "00:11:22:33:44:61", HexUtils.hexToByteArray(key), -90), // too far: not found
                StandInAdriaLock(adapter, "00:11:22:33:44:62", HexUtils.hexToByteArray(key.replace('F', '0')), -50), // rejected
                StandInAdriaLock(adapter, "00:11:22:33:44:63", HexUtils.hexToByteArray(key), -50))) { // opens
            // Each attempt is a lock screen of its own; the door screen stays and shows nothing until one opens.
            assertTrue(main.supportFragmentManager.findFragmentById(R.id.fragment_container) is DoorLockFragment)
            var started: Intent? = null
            // nextStartedActivity is polled until it is LockManagerActivity, and started keeps
            // that intent for building the screen.
            StandIn.waitUntil { started = shadowOf(main.application).nextStartedActivity; started?.component?.className == LockManagerActivity::class.java.name }
            // Robolectric does not launch started activities, so each attempt's screen is built
            // from the captured intent.
            val screen = Robolectric.buildActivity(LockManagerActivity::class.java, started).setup()
            // Grants the screen's coarse-location request.
            screen.get().onRequestPermissionsResult(1000, arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION), intArrayOf(PackageManager.PERMISSION_GRANTED))
            shadowOf(Looper.getMainLooper()).idle()
            lock.advertise(adapter)
            // The screen finishes whether the lock was missed, refused or opened, and the loop
            // then waits for the next attempt.
            StandIn.waitUntil { screen.get().isFinishing }
            // Drives the finished screen through the rest of its lifecycle.
            screen.pause().stop().destroy()
        }
        // Only after the matching lock opens does the app leave the door screen.
        backOnDashboard(main)
    }

    @Test
    fun adriaKeyIsTriedAgainWhenTheGuestComesBackToTheDoorScreen() {
        phoneWithKey("ADRIA", "0A1B2C3D04E5F60718293A4B5C6D7E8F")
        val main = checkedInGuest()
        doorScreen(main)
        val app = shadowOf(main.application)
        // nextStartedActivity consumes what it returns, so the second wait only sees a start made
        // after the restart.
        fun lockScreenStarts() = StandIn.waitUntil { app.nextStartedActivity?.component?.className == LockManagerActivity::class.java.name }
        lockScreenStarts()
        StandIn.controller(main).pause().stop().restart().resume() // the guest leaves the app and comes back
        lockScreenStarts()
    }

    @Test
    fun assaAbloyKeyIsIssuedThroughTheServerAndOpens() {
        // An empty code, because this key is issued through the server and the SDK instead of the
        // reservation.
        phoneWithKey("ASSA_ABLOY", "")
        val main = checkedInGuest()
        // Signing in pairs the phone: the server makes the endpoint, the SDK sets it up, the server issues the key.
        val sdk = MobileKeysApi.getInstance()
        // runCatching counts an exception from the SDK as not ready yet, so the wait keeps
        // polling.
        StandIn.waitUntil { runCatching { sdk.mobileKeys.listMobileKeys().isNotEmpty() }.getOrDefault(false) }
        // The server records the endpoint it created for this phone on the reservation.
        assertTrue(StandIn.server.store().list("reservations")[0].asJsonObject["issued_key_endpoint"].asString.startsWith("endpoint-"))
        // The reader at the door reports to the SDK, which tells the app.
        val reader = { action: String, status: OpeningStatus ->
            doorScreen(main)
            StandIn.waitUntil { sdk.readerConnectionController.isScanning }
            ApplicationProvider.getApplicationContext<Application>().sendBroadcast(Intent(action)
                .putExtra(ReaderConnectionCallback.EXTRA_READER, "Room 101").putExtra(ReaderConnectionCallback.EXTRA_OPENING_STATUS, status.name))
            backOnDashboard(main)
        }
        reader(ReaderConnectionCallback.ACTION_CLOSED, OpeningStatus.SUCCESS)
        // A successful opening shows no toast.
        assertEquals(null, ShadowToast.getLatestToast())
        reader(ReaderConnectionCallback.ACTION_CLOSED, OpeningStatus.ACCESS_DENIED)
        // A refused or failed opening shows its status name as the toast.
        assertEquals("ACCESS_DENIED", ShadowToast.getTextOfLatestToast())
        reader(ReaderConnectionCallback.ACTION_FAILED, OpeningStatus.OUT_OF_RANGE)
        assertEquals("OUT_OF_RANGE", ShadowToast.getTextOfLatestToast())
    }

    /** No screen, action or menu item of the app reaches the live guest-issue list; its repository and socket subscriber as provided. */
    @Test
    fun guestIssueStatusChangeArrivesOverTheSocket() {
        checkedInGuest()
        // Builds the repository and the socket subscriber straight from the app's REST service and
        // socket client once the guest has signed in.
        val repository = AppRepositoryModule().provideGuestIssueRepository(ConciergeApplication.getRestService())
        val pushed = mutableListOf<GuestIssue>()
        // Subscribes before the update, so the pushed change cannot be missed.
        val listening = GuestIssueUpdatedSubscriber(ConciergeApplication.getSocketIOClient()).attachListener().subscribe { pushed += it }
        // single fails unless the server returns exactly one guest issue.
        val issue = repository.getAllGuestIssues(intArrayOf()).toBlocking().value().single()
        // The status body 1 is expected to come back as IN_PROGRESS.
        repository.updateGuestIssue(issue.serviceId!!, issue.id!!, GuestStatusBody(1)).toBlocking().value()
        StandIn.waitUntil { pushed.isNotEmpty() }
        listening.unsubscribe()
        // The pushed issue must equal the fetched one with only its status changed.
        assertEquals(listOf(issue.copy(status = GuestIssueStatus.IN_PROGRESS)), pushed)
    }
}
