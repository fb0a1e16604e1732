package com.gartenix.ilumio.mobile.concierge.features.checkin

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.gartenix.ilumio.mobile.concierge.R
import com.gartenix.ilumio.mobile.concierge.activity.HotelSelectionActivity
import com.gartenix.ilumio.mobile.concierge.activity.LoginActivity
import com.gartenix.ilumio.mobile.concierge.activity.MainActivity
import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelper
import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsProvider
import com.gartenix.ilumio.mobile.concierge.features.bill.dialogs.BillDialog
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.typeselection.CheckInType
import com.gartenix.ilumio.mobile.concierge.features.checkout.CheckOutInitFragment
import com.gartenix.ilumio.mobile.concierge.features.checkout.model.CheckOutTime
import com.gartenix.ilumio.mobile.concierge.features.login.events.LoginCarouselData
import com.gartenix.ilumio.mobile.concierge.features.login.pms.SignInTypeSelectionHelper
import com.gartenix.ilumio.mobile.concierge.features.reservationpreview.ReservationPreviewFragment
import com.gartenix.ilumio.mobile.concierge.features.reservationservices.ReservationServicePreviewFragment
import com.gartenix.ilumio.mobile.concierge.logic.actioneffect.ActionEffect
import com.gartenix.ilumio.mobile.concierge.logic.login.SignInProvider
import com.gartenix.tac.mobile.concierge.StandIn
import com.google.gson.JsonObject
import org.joda.time.DateTime
import org.joda.time.LocalTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

/** Jobs of issue 7 from the app's sign-in on, against the stand-in hotel server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1500dp") // the dashboard shows all its tiles
class CheckInJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            StandIn.server
        }
    }

    private val store get() = StandIn.server.store()

    private fun hotel() = HotelSettingsHelper::class.java.getDeclaredField("hotelSettingsProvider")
        .apply { isAccessible = true }.get(HotelSettingsHelper.getInstance()) as HotelSettingsProvider

    /** The hotel's check-in configuration (this app ships with check-in off): both types, no gateway. */
    @Before
    fun hotelSettings() {
        hotel().logicSettings.isCheckInEnabled = true
        hotel().logicSettings.paymentProviderType = HotelSettingsProvider.PaymentProviderType.NONE
        hotel().checkInSettings.enabledCheckInTypes = listOf(CheckInType.PRE_CHECK_IN, CheckInType.FULL_CHECK_IN)
        hotel().checkOutSettings.enabledCheckOutTimeTypes =
            listOf(CheckOutTime.Builder().messageResInt(R.string.sidebar_checkout).checkoutTime(LocalTime(11, 0)).build())
    }

    @After
    fun close() = StandIn.closeAll()

    /** A stay of the Horvats like 1001 under another number (the server keeps its data for the whole class). */
    private fun stay(number: String, change: JsonObject.() -> Unit = {}): String {
        val stays = store.list("reservations")
        stays.add(stays[0].asJsonObject.deepCopy().apply {
            addProperty("PMSReservationID", "R$number")
            addProperty("ConfirmationNO", number)
            change()
        })
        return number
    }

    private fun signIn(surname: String, reservation: String): MainActivity {
        val login = StandIn.open(LoginActivity::class.java)
        val guest = SignInProvider.SignInCredentials().apply {
            this.login = surname
            reservationId = reservation
            pmsResortId = "SEA"
            pmsType = SignInTypeSelectionHelper.PmsReservationTypes.RESERVATION
        }
        login.onLoginButtonClicked(LoginCarouselData(false, guest))
        val hotels = StandIn.next() as HotelSelectionActivity
        listOf("Seaside Stand-in Hotel", "Select").forEach { label ->
            StandIn.waitUntil { label in StandIn.texts(hotels.window.decorView) }
            StandIn.tap(hotels.window.decorView, label)
        }
        val main = StandIn.next() as MainActivity
        StandIn.waitUntil { "Hotel" in StandIn.texts(main.window.decorView) }
        return main
    }

    private fun see(main: MainActivity, text: String) = StandIn.waitUntil { text in StandIn.texts(main.window.decorView) }

    private fun tap(main: MainActivity, text: String) {
        see(main, text)
        StandIn.tap(main.window.decorView, text)
    }

    private fun dialogShows(text: String) =
        StandIn.dialog()?.let { dialog -> StandIn.texts(dialog.window!!.decorView).any { it.contains(text) } } == true

    /** Pre check-in (the first type) up to the second guest: the first guest's stored details are confirmed. */
    private fun toSecondGuest(main: MainActivity) {
        tap(main, "Next")
        StandIn.waitUntil { dialogShows("I confirm") }
        StandIn.tap(StandIn.dialog()!!.window!!.decorView, "I confirm")
        tap(main, "Next")
        see(main, "Guest 2")
        Thread.sleep(700) // the guests' Next button takes one tap in 650 ms
    }

    /** The whole pre check-in of 1001's guests (Ivan now with stored details too) in a stay under [number]. */
    private fun preCheckIn(number: String): MainActivity {
        store.obj("profiles").add("G2", store.obj("profiles").getAsJsonObject("G1").deepCopy().apply { addProperty("FirstName", "Ivan") })
        val main = signIn("Horvat", stay(number))
        tap(main, "Check in")
        toSecondGuest(main)
        tap(main, "Next")
        see(main, "Your preferences")
        tap(main, "Next")
        return main
    }

    @Test
    fun checkInRefusesAStayThatArrivesLater() {
        tap(signIn("Kovac", "1002"), "Check in")
        StandIn.waitUntil { dialogShows("Check-in is not open yet for your reservation.") }
    }

    @Test
    fun checkInOffersTheCheckInTypesAndRefusesAMissingField() {
        store.obj("profiles").remove("G2")
        val main = signIn("Horvat", "1001")
        tap(main, "Check in")
        see(main, "Full check-in")
        toSecondGuest(main)
        StandIn.tap(main.window.decorView, "Next")
        StandIn.waitUntil { ShadowToast.getTextOfLatestToast() == "Please fill in all fields." }
    }

    @Test
    fun preCheckInIsSubmitted() {
        preCheckIn("1005")
        StandIn.waitUntil { dialogShows("You are checked in.") }
        assertEquals("MOBILEAPP", store.list("reservations").last().asJsonObject.get("CheckInBy").asString)
    }

    @Test
    fun checkInPaymentByPxpIsDeclined() {
        hotel().logicSettings.paymentProviderType = HotelSettingsProvider.PaymentProviderType.PXP
        val main = preCheckIn("1007")
        var page: WebView? = null
        StandIn.waitUntil { page = main.findViewById(R.id.pxpPaymentWebView); page?.let { shadowOf(it).lastLoadedUrl } != null }
        // The guest sends the card form of the stand-in PXP page; it declines.
        val form = URL(shadowOf(page!!).lastLoadedUrl).openConnection() as HttpURLConnection
        form.instanceFollowRedirects = false
        form.requestMethod = "POST"
        form.doOutput = true
        form.outputStream.use { it.write("card=4111111111111111".toByteArray()) }
        val answer = form.getHeaderField("Location")
        shadowOf(page!!).webViewClient.shouldOverrideUrlLoading(page, object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse(answer)
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        StandIn.waitUntil { dialogShows("Your card could not be charged.") }
    }

    @Test
    fun checkOutIsSentToTheHotelOrAsksForPaymentsDue() {
        val number = stay("1003") {
            addProperty("ResvStatus", "CHECKED_IN")
            addProperty("Departure", DateTime.now().plusHours(1).toString())
        }
        val main = signIn("Horvat", number)
        val checkOut = {
            assertTrue(ActionEffect.StartFragmentInstance(main, CheckOutInitFragment.newInstance()).show())
            see(main, "Check-out")
            tap(main, "Check out")
        }
        checkOut()
        StandIn.waitUntil { dialogShows("Payments are due before check-out.") }
        store.list("reservations").last().asJsonObject.remove("bill")
        StandIn.dialog()!!.dismiss()
        StandIn.waitUntil { "Check-out" !in StandIn.texts(main.window.decorView) }
        checkOut()
        StandIn.waitUntil { dialogShows("You are checked out.") }
        assertEquals("CHECKED_OUT", store.list("reservations").last().asJsonObject.get("ResvStatus").asString)
    }

    @Test
    fun billDialogShowsItemsAndTotal() {
        val main = signIn("Horvat", "1001")
        ActionEffect.ShowDialog(BillDialog.newInstance(), main).show()
        StandIn.waitUntil { dialogShows("Room night") && dialogShows("Minibar") && dialogShows("Total: 279.00") }
    }

    @Test
    fun reservationPreviewShowsTheStay() {
        val main = signIn("Horvat", "1001")
        assertTrue(ActionEffect.StartFragmentInstance(main, ReservationPreviewFragment.newInstance()).show())
        StandIn.waitUntil { StandIn.texts(main.window.decorView).containsAll(listOf("Seaside Stand-in Hotel", "1001")) }
    }

    @Test
    fun reservationServiceBooksASlotAndRefusesAFullOne() {
        val main = signIn("Horvat", stay("1006") { addProperty("ResvStatus", "CHECKED_IN") })
        assertTrue(ActionEffect.StartFragmentInstance(main, ReservationServicePreviewFragment.newInstance(1)).show())
        tap(main, "Book")
        see(main, "1")
        // Meanwhile the slot fills up at the hotel.
        val slot = store.list("reservation_types")[0].asJsonObject.getAsJsonArray("slots")[0].asJsonObject
        slot.addProperty("capacity", 0)
        tap(main, "Book")
        StandIn.waitUntil { dialogShows("Slot is full") }
        StandIn.dialog()!!.dismiss()
        slot.addProperty("capacity", 2)
        tap(main, "Book")
        StandIn.waitUntil { store.list("bookings").size() == 1 }
    }
}
