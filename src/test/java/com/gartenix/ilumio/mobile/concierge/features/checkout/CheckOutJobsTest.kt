package com.gartenix.ilumio.mobile.concierge.features.checkout

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.adyen.checkout.core.PaymentMethodHandler
import com.adyen.checkout.ui.CheckoutStandInActivity
import com.gartenix.ilumio.mobile.concierge.R
import com.gartenix.ilumio.mobile.concierge.activity.MainActivity
import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelper
import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsProvider
import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsProvider.PaymentProviderType
import com.gartenix.ilumio.mobile.concierge.features.checkout.model.CheckOutTime
import com.gartenix.ilumio.mobile.concierge.features.reservationservices.ReservationServicePreviewFragment
import com.gartenix.ilumio.mobile.concierge.logic.actioneffect.ActionEffect
import com.gartenix.tac.mobile.concierge.StandIn
import com.gartenix.tac.mobile.concierge.StandIn.dialogShows
import com.gartenix.tac.mobile.concierge.StandIn.see
import com.gartenix.tac.mobile.concierge.StandIn.tap
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.joda.time.DateTime
import org.joda.time.LocalTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.hotelserver.HotelServer
import standin.hotelserver.Store

/** Check-out jobs (payment by WsPay or Adyen) from the app's sign-in on, against the stand-in hotel server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1500dp")
class CheckOutJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            System.setProperty("tac.wsPayUrl", StandIn.server.url())
        }
    }

    private val store get() = StandIn.server.store()

    private fun hotel(provider: PaymentProviderType) = (HotelSettingsHelper::class.java.getDeclaredField("hotelSettingsProvider")
        .apply { isAccessible = true }.get(HotelSettingsHelper.getInstance()) as HotelSettingsProvider).apply {
        logicSettings.isCheckInEnabled = true // this app ships with check-in (and so the Check out tile) off
        logicSettings.paymentProviderType = provider
        logicSettings.setArePaymentsEnabled(true)
        checkOutSettings.enabledCheckOutTimeTypes =
            listOf(CheckOutTime.Builder().messageResInt(R.string.sidebar_checkout).checkoutTime(LocalTime(11, 0)).build())
    }

    @After
    fun close() = StandIn.closeAll()

    /** Signs in with a checked-in stay of the Horvats (1001's bill, 279.00 due) that leaves today, and starts the check-out. */
    private fun checkOut(number: String) = checkOut(signIn(number))

    /** Signs in with a checked-in stay of the Horvats (1001's bill, 279.00 due) that leaves today. */
    private fun signIn(number: String): MainActivity {
        val stays = store.list("reservations")
        stays.add(stays[0].asJsonObject.deepCopy().apply {
            addProperty("PMSReservationID", "R$number")
            addProperty("ConfirmationNO", number)
            addProperty("ResvStatus", "CHECKED_IN")
            addProperty("Departure", DateTime.now().plusHours(1).toString())
            getAsJsonArray("Guests").forEach { it.asJsonObject.addProperty("PMSReservationID", "R$number") }
        })
        return (StandIn.signIn("Horvat", number) as MainActivity).also { see(it, "Hotel") }
    }

    /** Taps the Home dashboard's "Check out" tile, then the step's "Check out" button. */
    private fun checkOut(main: MainActivity): MainActivity {
        tap(main, "Check out")
        see(main, "Check-out")
        tap(main, "Check out")
        return main
    }

    /** The card pages of the WsPay step: the guest's details come filled in; the lists take the offer their wheel shows first. */
    private fun enterCard(main: MainActivity) {
        fun fields(v: View): List<EditText> = if (v is ViewGroup) (0 until v.childCount).flatMap { fields(v.getChildAt(it)) } else listOfNotNull(v as? EditText)
        see(main, "Card details")
        for (step in 1..4) { // card type, number, CVV, expiry; the pages are laid out anew after each choice
            val field = fields(main.window.decorView).firstOrNull { it.text.isEmpty() } ?: break
            when (field.hint.toString()) {
                "Card number" -> field.setText("4111111111111111")
                "CVV" -> field.setText("123")
                else -> {
                    field.performClick()
                    StandIn.waitUntil { StandIn.dialog() != null }
                    StandIn.dialog()!!.findViewById<View>(R.id.button_save).performClick()
                    StandIn.waitUntil { main.supportFragmentManager.fragments.none { it is DialogFragment } }
                }
            }
        }
        main.findViewById<View>(R.id.bt_action_check_in).performClick()
    }

    /** The WsPay card page as a browser runs it: payment.html filled by the app, its form posted to the gateway, the answer's link back to the app. */
    private fun payOnWsPayPage(main: MainActivity) {
        var page: WebView? = null
        StandIn.waitUntil { page = main.findViewById(R.id.webView); page?.let { shadowOf(it).lastLoadedUrl } != null }
        shadowOf(page!!).webViewClient.onPageFinished(page, shadowOf(page).lastLoadedUrl)
        StandIn.waitUntil { shadowOf(page).lastEvaluatedJavascript != null }
        val call = JsonParser.parseString("[" + shadowOf(page).lastEvaluatedJavascript.substringAfter("(").substringBeforeLast(")") + "]").asJsonArray
        val form = call[0].asJsonObject.entrySet().joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v.asString, "UTF-8") }
        val post = URL(call[1].asString).openConnection() as HttpURLConnection
        post.instanceFollowRedirects = false
        post.requestMethod = "POST"
        post.doOutput = true
        post.outputStream.use { it.write(form.toByteArray()) }
        @Suppress("DEPRECATION")
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, post.getHeaderField("Location"))
    }

    @Test
    fun checkOutByWsPayIsDeclinedThenPaid() {
        hotel(PaymentProviderType.WSPAY)
        val main = checkOut("2001")
        enterCard(main)
        payOnWsPayPage(main)
        StandIn.waitUntil { dialogShows("The check-out could not be completed. Please go to the reception desk.") }
        StandIn.dialog()!!.dismiss()
        // Test code only: the gateway takes the payment (the hotel books it) and sends the guest to the success link.
        StandIn.server.route("POST", "/WsPayAuto.aspx") { r ->
            val stay = store.list("reservations").last().asJsonObject
            stay.addProperty("Paid", r.form().getValue("TotalAmount").toDouble() / 100)
            HotelServer.Reply.redirect(r.form().getValue("ReturnURL"))
        }
        see(main, "Hotel") // back on the home screen
        enterCard(checkOut(main))
        payOnWsPayPage(main)
        StandIn.waitUntil { dialogShows("You are checked out.") }
        val stay = store.list("reservations").last().asJsonObject
        assertEquals(listOf("CHECKED_OUT", "anna@guest.example"), listOf(stay.get("ResvStatus").asString, stay.get("InvoiceTo").asString))
    }

    /**
     * The Adyen step: the guest goes on to the SDK's payment form. Its answer is the stand-in's own (refused) unless
     * [paid]: then the test answers as the SDK does after a payment, with the session's payload.
     */
    private fun payByAdyen(main: MainActivity, paid: Boolean = false) {
        see(main, "279.00 €")
        main.findViewById<View>(R.id.adyen_next).performClick()
        var form: Intent? = null
        StandIn.waitUntil { form = shadowOf(main).nextStartedActivity?.takeIf { it.component?.className == CheckoutStandInActivity::class.java.name }; form != null }
        val answer = if (paid) Intent().putExtra(PaymentMethodHandler.Util.EXTRA_RESULT_CODE, "AUTHORIZED")
            .putExtra(PaymentMethodHandler.Util.EXTRA_PAYLOAD, form!!.getStringExtra(CheckoutStandInActivity.EXTRA_PAYMENT_SESSION))
        else shadowOf(StandIn.open(CheckoutStandInActivity::class.java, form)).resultIntent
        shadowOf(main).receiveResult(form, Activity.RESULT_OK, answer)
    }

    @Test
    fun checkOutByAdyenIsRefusedThenPaid() {
        hotel(PaymentProviderType.ADYEN)
        val main = checkOut("2002")
        payByAdyen(main)
        StandIn.waitUntil { dialogShows("The payment was refused.") }
        StandIn.dialog()!!.dismiss()
        see(main, "Hotel")
        // Test code only: the hotel's check of the paid session finds it authorised (and books the amount).
        var amount: JsonObject? = null
        StandIn.server.route("POST", "/admin/api/mobile/payments/adyen/verify") { r ->
            amount = Store.find(store.list("payments"), "paymentSession", r.json().get("payload").asString).getAsJsonObject("amount")
            store.list("reservations").last().asJsonObject.addProperty("Paid", amount!!.get("value").asDouble / 100)
            JsonParser.parseString("""{"resultCode":"Authorised"}""")
        }
        payByAdyen(checkOut(main), paid = true)
        StandIn.waitUntil { dialogShows("You are checked out.") }
        assertEquals(27900, amount!!.get("value").asInt)
        assertEquals("CHECKED_OUT", store.list("reservations").last().asJsonObject.get("ResvStatus").asString)
    }

    @Test
    fun reservationServiceListsItsBookingsToChooseFrom() {
        // The spa also offers a sauna (a second kind of booking, with its own slot tomorrow).
        val spa = store.list("reservation_services")[0].asJsonObject
        spa.getAsJsonArray("types").add(JsonParser.parseString("""{"id":"sauna","name":{"en":"Sauna"},"description":{"en":"Half an hour"},"price":"15.00","capacity":4}"""))
        store.list("reservation_types").add(JsonParser.parseString(
            """{"type":"sauna","slots":[{"resource_id":"sauna-1","start":"${DateTime.now().plusDays(1).withTime(16, 0, 0, 0)}","end":"${DateTime.now().plusDays(1).withTime(16, 30, 0, 0)}","capacity":4}]}"""))
        val main = signIn("2003")
        assertTrue(ActionEffect.StartFragmentInstance(main, ReservationServicePreviewFragment.newInstance(1)).show())
        tap(main, "Book")
        see(main, "Massage")
        tap(main, "Sauna")
        // Book takes the slot shown; the sauna's slot (16:00) shows once it is loaded for the chosen kind
        StandIn.waitUntil { main.findViewById<TextView>(R.id.reservation_date)?.text?.contains("16:00") == true }
        tap(main, "Book")
        StandIn.waitUntil { store.list("bookings").size() == 1 }
        assertEquals("sauna-1", store.list("bookings")[0].asJsonObject.get("resource_id").asString)
    }

    @Test
    fun aCategoryWithoutBookingsListsNone() {
        val services = store.list("reservation_services")
        val spa = services[0].asJsonObject
        services[0] = spa.deepCopy().apply {
            add("categories", JsonParser.parseString("""[{"name":{"en":"Massages"},"id":1,"ordering":1},{"name":{"en":"Pools"},"id":2,"ordering":2}]"""))
            getAsJsonArray("types")[0].asJsonObject.addProperty("reservation_category_id", 1)
            getAsJsonArray("types").add(JsonParser.parseString("""{"id":"sauna","name":{"en":"Sauna"},"price":"15.00","capacity":4,"reservation_category_id":1}"""))
        }
        try {
            val main = signIn("2003")
            assertTrue(ActionEffect.StartFragmentInstance(main, ReservationServicePreviewFragment.newInstance(1)).show())
            tap(main, "Book")
            see(main, "Massage")
            main.findViewById<Spinner>(R.id.bookingSpinner).setSelection(1)
            StandIn.waitUntil { "Massage" !in StandIn.texts(main.window.decorView) }
        } finally {
            services[0] = spa
        }
    }
}
