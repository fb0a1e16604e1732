/*
 * Runs check-in, payment, check-out, bill, reservation preview and service booking jobs of
 * MainActivity under Robolectric against StandIn.server. Before each test the hotel settings are
 * forced through reflection: check-in on, both check-in types, no payment provider and one
 * check-out time. Stays are made by copying the first stored reservation under a new number, so
 * every test works on its own reservation even though the server's store lives for the whole
 * class. Helpers walk the pre check-in up to the second guest, fill in the full check-in fields,
 * and send the PXP card page's answer to the app's WebViewClient. Assertions read the store after
 * the app's calls.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.gartenix.ilumio.mobile.concierge.R
import com.gartenix.ilumio.mobile.concierge.activity.MainActivity
import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelper
import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsProvider
import com.gartenix.ilumio.mobile.concierge.features.bill.dialogs.BillDialog
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.typeselection.CheckInType
import com.gartenix.ilumio.mobile.concierge.features.checkout.CheckOutInitFragment
import com.gartenix.ilumio.mobile.concierge.features.checkout.model.CheckOutTime
import com.gartenix.ilumio.mobile.concierge.features.reservationpreview.ReservationPreviewFragment
import com.gartenix.ilumio.mobile.concierge.features.reservationservices.ReservationServicePreviewFragment
import com.gartenix.ilumio.mobile.concierge.logic.actioneffect.ActionEffect
import com.gartenix.ilumio.mobile.concierge.view.base.SpinnerEditText
import com.gartenix.ilumio.mobile.concierge.view.carousel.CarouselView
import com.gartenix.ilumio.mobile.concierge.view.date.DateEditText
import com.gartenix.tac.mobile.concierge.StandIn
import com.gartenix.tac.mobile.concierge.StandIn.dialogShows
import com.gartenix.tac.mobile.concierge.StandIn.see
import com.gartenix.tac.mobile.concierge.StandIn.tap
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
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
import standin.hotelserver.HotelServer

/** Jobs from the app's sign-in on, against the stand-in hotel server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1500dp") // the dashboard shows all its tiles
class CheckInJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            // StandIn.server is read once before any test. Its value is discarded; only the access
            // matters.
            StandIn.server
        }
    }

    /**
     * A getter, so every use reads StandIn.server.store() again instead of keeping a copy from
     * construction.
     */
    private val store get() = StandIn.server.store()

    /**
     * Each call reaches the same provider object through reflection, so settings changed through
     * it are seen by the app.
     */
    private fun hotel() = HotelSettingsHelper::class.java.getDeclaredField("hotelSettingsProvider")
        .apply { isAccessible = true }.get(HotelSettingsHelper.getInstance()) as HotelSettingsProvider

    /** The hotel's check-in configuration (this app ships with check-in off): both types, no gateway. */
    @Before
    fun hotelSettings() {
        hotel().logicSettings.isCheckInEnabled = true
        // This is reset before every test, so a test that switches to PXP does not leave PXP on
        // for the next test.
        hotel().logicSettings.paymentProviderType = HotelSettingsProvider.PaymentProviderType.NONE
        hotel().checkInSettings.enabledCheckInTypes = listOf(CheckInType.PRE_CHECK_IN, CheckInType.FULL_CHECK_IN)
        // A single check-out time at 11:00, labelled with the sidebar check-out string.
        hotel().checkOutSettings.enabledCheckOutTimeTypes =
            listOf(CheckOutTime.Builder().messageResInt(R.string.sidebar_checkout).checkoutTime(LocalTime(11, 0)).build())
    }

    @After
    fun close() = StandIn.closeAll()

    /** A stay of the Horvats like 1001 under another number (the server keeps its data for the whole class). */
    private fun stay(number: String, change: JsonObject.() -> Unit = {}): String {
        val stays = store.list("reservations")
        // deepCopy keeps reservations[0] unchanged. The copy is appended at the end, which is why
        // tests read last(). change() runs after the two number fields are set, so it can also
        // override them.
        stays.add(stays[0].asJsonObject.deepCopy().apply {
            addProperty("PMSReservationID", "R$number")
            addProperty("ConfirmationNO", number)
            change()
        })
        return number
    }

    /**
     * It waits for the text "Hotel", so callers start from a loaded dashboard.
     */
    private fun signIn(surname: String, reservation: String) = (StandIn.signIn(surname, reservation) as MainActivity).also { see(it, "Hotel") }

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
    private fun preCheckIn(number: String, change: JsonObject.() -> Unit = {}): MainActivity {
        // add replaces any existing G2 entry with a copy of G1's details under the name Ivan, so
        // the second guest also has stored details.
        store.obj("profiles").add("G2", store.obj("profiles").getAsJsonObject("G1").deepCopy().apply { addProperty("FirstName", "Ivan") })
        val main = signIn("Horvat", stay(number, change))
        tap(main, "Check in")
        toSecondGuest(main)
        tap(main, "Next")
        see(main, "Your preferences")
        tap(main, "Next")
        return main
    }

    @Test
    fun checkInRefusesAStayThatArrivesLater() {
        // Stay 1002 of the Kovac guest is expected to be refused before any type choice appears.
        tap(signIn("Kovac", "1002"), "Check in")
        StandIn.waitUntil { dialogShows("Check-in is not open yet for your reservation.") }
    }

    @Test
    fun checkInOffersTheCheckInTypesAndRefusesAMissingField() {
        // Without stored details for G2, the second guest's fields are empty, so Next is expected
        // to raise the fill-in toast.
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
        // The reservation that stay() appended last is the one checked in, marked with CheckInBy
        // MOBILEAPP.
        assertEquals("MOBILEAPP", store.list("reservations").last().asJsonObject.get("CheckInBy").asString)
    }

    /** The app lets a stay arriving tomorrow through; the hotel's reservation system refuses it (EARLY). */
    @Test
    fun preCheckInRefusedByTheHotelIsNotShownAsDone() {
        preCheckIn("1009") { addProperty("Arrival", DateTime.now().plusDays(1).toString()) }
        // runCatching captures the failure of waitUntil, so the test passes only when the done
        // dialog never appears within that wait.
        assertTrue(runCatching { StandIn.waitUntil(10) { dialogShows("You are checked in.") } }.isFailure)
    }

    /** The guest sends the card form of the stand-in PXP page; the page's answer goes to the app as a redirect would. */
    private fun payOnPxpPage(main: MainActivity) {
        var page: WebView? = null
        // page is reassigned on each poll until the view exists and has loaded a URL.
        StandIn.waitUntil { page = main.findViewById(R.id.pxpPaymentWebView); page?.let { shadowOf(it).lastLoadedUrl } != null }
        val form = URL(shadowOf(page!!).lastLoadedUrl).openConnection() as HttpURLConnection
        // Redirects are not followed, so the first response's Location header can be read as the
        // page's answer.
        form.instanceFollowRedirects = false
        form.requestMethod = "POST"
        form.doOutput = true
        form.outputStream.use { it.write("card=4111111111111111".toByteArray()) }
        val answer = form.getHeaderField("Location")
        // The answer is passed to the page's WebViewClient as a main-frame redirect without a
        // gesture, the way the app learns the payment result.
        shadowOf(page!!).webViewClient.shouldOverrideUrlLoading(page, object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse(answer)
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
    }

    @Test
    fun checkInPaymentByPxpIsDeclined() {
        hotel().logicSettings.paymentProviderType = HotelSettingsProvider.PaymentProviderType.PXP
        payOnPxpPage(preCheckIn("1007"))
        StandIn.waitUntil { dialogShows("Your card could not be charged.") }
    }

    /** Each list and the date take the offer their wheel shows first; text fields get [typed] by their hint (names stay as booked). */
    private fun fillIn(main: MainActivity, typed: Map<String, String>) {
        // It flattens the view tree depth-first into the EditTexts, in layout order.
        fun fields(v: View): List<EditText> = if (v is ViewGroup) (0 until v.childCount).flatMap { fields(v.getChildAt(it)) } else listOfNotNull(v as? EditText)
        fields(main.findViewById(R.id.checkin_carousel_view)).forEach { field ->
            if (field is SpinnerEditText || field is DateEditText) {
                field.requestFocus()
                StandIn.waitUntil { StandIn.dialog() != null }
                StandIn.dialog()!!.findViewById<View>(R.id.button_save).performClick()
                StandIn.waitUntil { main.supportFragmentManager.fragments.none { it is DialogFragment } }
            } else typed[field.hint.toString()]?.let(field::setText)
        }
    }

    @Test
    fun fullCheckInIsPaidThroughPxpAndSubmitted() {
        hotel().logicSettings.paymentProviderType = HotelSettingsProvider.PaymentProviderType.PXP
        val hotelTypes = store.list("hotels")[0].asJsonObject.getAsJsonObject("check_in_configuration").getAsJsonObject("transaction_types")
        // Preauthorized is switched on in the hotel's transaction types and switched off again in
        // finally, because the store is shared by the whole class.
        hotelTypes.addProperty("Preauthorized", true)
        // Replaces the PXP pay route for this test so the card page answers with the success
        // redirect.
        StandIn.server.route("POST", "/pxp/pay/{id}") { HotelServer.Reply.redirect("ilumio://payment_success") } // test only: paid
        try {
            val main = signIn("Novak", stay("1008") {
                // Two guests on R1008: Lea (G8) as master guest and Ivo (G9).
                add("Guests", JsonParser.parseString("""[{"PMSGuestID":"G8","PMSReservationID":"R1008","FirstName":"Lea","LastName":"Novak","MasterGuest":"YES"},
                    {"PMSGuestID":"G9","PMSReservationID":"R1008","FirstName":"Ivo","LastName":"Novak","MasterGuest":"NO"}]"""))
            })
            tap(main, "Check in")
            see(main, "Full check-in")
            // Index 1 selects the second type in the configured order, which is full check-in.
            main.findViewById<CarouselView>(R.id.carousel).setCurrentIndex(1)
            tap(main, "Next")
            StandIn.waitUntil { dialogShows("I confirm") }
            StandIn.tap(StandIn.dialog()!!.window!!.decorView, "I confirm")
            for (guest in listOf("Lea", "Ivo")) {
                see(main, guest)
                main.findViewById<View>(R.id.rl_click_container).performClick()
                // The permission is requested only on the first guest. The grant is passed back
                // with the request's own code so the app goes on to the camera.
                if (main.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) { // asked once
                    val asked = shadowOf(main).lastRequestedPermission
                    shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA)
                    main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
                }
                // A 640 by 400 bitmap is returned as the camera result for the intent the app just
                // started.
                shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK,
                    Intent().putExtra("data", Bitmap.createBitmap(640, 400, Bitmap.Config.ARGB_8888)))
                fillIn(main, mapOf("Address" to "Obala 2", "City" to "Split", "Postal code" to "21000",
                    "Document number" to "ID-$guest", "E-mail" to "$guest@guest.example", "Phone" to "385910000008"))
                Thread.sleep(700) // the guests' Next button takes one tap in 650 ms
                tap(main, "Next")
            }
            see(main, "Your preferences")
            // The preference toggled here is expected to appear as PILLOW in G9's PreferencesList.
            main.findViewById<View>(R.id.ch_selection).performClick()
            tap(main, "Next")
            tap(main, "Pay now")
            payOnPxpPage(main)
            StandIn.waitUntil { dialogShows("You paid 120.00 EUR.") }
            StandIn.dialog()!!.findViewById<View>(R.id.uiConfimDialogButtonOk).performClick()
            StandIn.waitUntil { dialogShows("You are checked in.") }
        } finally {
            // finally restores the transaction type and sets the pay route to answer with
            // payment_failed, even when the steps above fail.
            hotelTypes.addProperty("Preauthorized", false)
            StandIn.server.route("POST", "/pxp/pay/{id}") { HotelServer.Reply.redirect("ilumio://payment_failed?reason=PAYMENT_ERROR") }
        }
        assertEquals("CHECKED_IN", store.list("reservations").last().asJsonObject.get("ResvStatus").asString)
        val profile = store.obj("profiles").getAsJsonObject("G9")
        // City, document number, e-mail and phone match what fillIn typed for Ivo. The last
        // element of the list comes from the profile's PreferencesList.
        assertEquals(listOf("Ivo", "M", "1985-01-01", "Split", "HR", "HR", "PASSPORT", "ID-Ivo", "Ivo@guest.example", "385910000008", "PILLOW"),
            listOf("FirstName", "Gender", "BirthDate", "City", "Country", "Nationality", "IDType", "IDNumber", "Email", "Phone").map { profile.get(it).asString }
                + profile.getAsJsonArray("PreferencesList").map { it.asJsonObject.get("Preference").asString })
        assertEquals("ID-Lea", store.obj("profiles").getAsJsonObject("G8").get("IDNumber").asString)
        // One document per guest is expected for R1008, each with a non-empty Passport value, one
        // for each photo taken.
        assertEquals(2, store.list("documents").count { it.asJsonObject.get("PMSReservationID").asString == "R1008" && it.asJsonObject.get("Passport").asString.isNotEmpty() })
    }

    @Test
    fun checkOutIsSentToTheHotelOrAsksForPaymentsDue() {
        // A checked-in stay departing in an hour.
        val number = stay("1003") {
            addProperty("ResvStatus", "CHECKED_IN")
            addProperty("Departure", DateTime.now().plusHours(1).toString())
        }
        val main = signIn("Horvat", number)
        // The lambda is used twice: first against the due bill, then after the bill is removed.
        val checkOut = {
            assertTrue(ActionEffect.StartFragmentInstance(main, CheckOutInitFragment.newInstance()).show())
            see(main, "Check-out")
            tap(main, "Check out")
        }
        checkOut()
        StandIn.waitUntil { dialogShows("Payments are due before check-out.") }
        // Removing the stored bill leaves nothing due. The dismiss and the wait for the Check-out
        // screen to close come before the second attempt.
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
        // All three texts must be in the dialog in the same poll.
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
        // Setting capacity 0 in the store should make the next booking fail with the full-slot
        // dialog. Setting it back to 2 lets the last booking through, and the final wait expects
        // exactly one stored booking.
        slot.addProperty("capacity", 0)
        tap(main, "Book")
        StandIn.waitUntil { dialogShows("Slot is full") }
        StandIn.dialog()!!.dismiss()
        slot.addProperty("capacity", 2)
        tap(main, "Book")
        StandIn.waitUntil { store.list("bookings").size() == 1 }
    }
}
