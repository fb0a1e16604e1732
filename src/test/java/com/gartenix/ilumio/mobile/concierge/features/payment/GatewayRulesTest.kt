/*
 * Checks the amounts and currency the app sends to the Adyen and PXP gateways, and how the PXP and
 * WsPay web clients react to the links those gateways answer with. Each test gets its own
 * HotelServer on a free port, which is stopped after the test. answer posts a form to a gateway
 * page and returns the redirect Location, and request wraps that link as a WebView request for the
 * clients under test. fake builds interface implementations from a lambda keyed by method name, so
 * PxpPaymentInteractor runs without a network stack. pxpResultLinks reroutes the PXP pay route
 * partway through to change the page's answer.
 */
package com.gartenix.ilumio.mobile.concierge.features.payment

import android.app.Application
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.adyen.checkout.ui.CheckoutSetupParameters
import com.gartenix.ilumio.mobile.concierge.data.database.model.guest.GuestReservationPersonModel
import com.gartenix.ilumio.mobile.concierge.data.network.data.CurrencyPosition
import com.gartenix.ilumio.mobile.concierge.data.network.data.payments.PxpSessionRequest
import com.gartenix.ilumio.mobile.concierge.data.network.response.checkout.PrepareCheckOutResponse
import com.gartenix.ilumio.mobile.concierge.data.network.response.guests.GuestProfileResponse
import com.gartenix.ilumio.mobile.concierge.data.network.response.payments.CheckInInfoResponse
import com.gartenix.ilumio.mobile.concierge.data.network.response.payments.PxpSessionResponse
import com.gartenix.ilumio.mobile.concierge.data.network.rest.PmsRestApi
import com.gartenix.ilumio.mobile.concierge.data.network.rest.RestApi
import com.gartenix.ilumio.mobile.concierge.features.payment.adyen.data.AdyenInitSessionsParameters
import com.gartenix.ilumio.mobile.concierge.features.payment.adyen.helpers.AdyenPaymentModelMapper
import com.gartenix.ilumio.mobile.concierge.features.payment.data.PaymentErrorReason
import com.gartenix.ilumio.mobile.concierge.features.payment.data.PaymentProcessingType
import com.gartenix.ilumio.mobile.concierge.features.payment.pxp.PxpPaymentInteractor
import com.gartenix.ilumio.mobile.concierge.features.payment.pxp.PxpPaymentWebView
import com.gartenix.ilumio.mobile.concierge.features.payment.wspay.webview.WsPayPaymentWebViewClient
import com.gartenix.ilumio.mobile.concierge.logic.hotels.CurrencyFormat
import com.gartenix.ilumio.mobile.concierge.logic.login.SignInProvider
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import rx.Single
import rx.schedulers.Schedulers
import standin.hotelserver.HotelServer
import java.lang.reflect.Proxy
import java.net.HttpURLConnection
import java.net.URL

/**
 * What the app hands to the payment gateways (amount in minor units, ISO currency code) and how it
 * reads their answer links. The gateways are the stand-in server's pages, which decline; one test
 * switches the PXP page to paid from here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GatewayRulesTest {

    /**
     * Port 0 lets the server choose any free port, so server.url() is the only way the tests learn
     * its address.
     */
    private val server = HotelServer.start(0)

    /**
     * JUnit creates a new instance for each test, so each test has its own server. Stopping it
     * frees the port and drops the route that pxpResultLinks overrides.
     */
    @After
    fun stop() = server.stop()

    @Test
    fun adyenGetsMinorUnits() {
        // The mapper gets 0.29 in euros, and the expected value 29 is 0.29 × 100.
        val model = AdyenPaymentModelMapper.from(
            PrepareCheckOutResponse(amountToPay = 0.29, transactionReference = "T1"),
            PaymentProcessingType.CHECK_OUT,
            CurrencyFormat("€", CurrencyPosition.AFTER),
            GuestProfileResponse(country = "HR", email = "ana@example.com", language = "hr"),
            GuestReservationPersonModel(SignInProvider.ReservationGuestDTO()),
            null
        )
        // Serialising with Gson reads the amount exactly as it goes into the JSON sent to the
        // gateway, not through a getter.
        val sent = Gson().toJsonTree(AdyenInitSessionsParameters(CheckoutSetupParameters("token", "ilumio://adyen"), model, "hr"))
            .asJsonObject.getAsJsonObject("amount")

        // In double arithmetic, 0.29 × 100 is 28.999…, so 29 comes out only if the mapper rounds
        // rather than truncates.
        assertEquals(29, sent.get("value").asInt)
    }

    @Test
    fun pxpSessionGetsTheCheckInAmountAndCurrency() {
        var request: PxpSessionRequest? = null
        // checkInInfo is the only PMS call answered; every other method returns null.
        val pms = fake<PmsRestApi> { name, _ -> if (name == "checkInInfo") Single.just(CheckInInfoResponse(0.29, "EUR")) else null }
        // Each RestApi call stores its first argument as the request. The test relies on
        // getPxpPaymentSession being the call that passes a PxpSessionRequest.
        val rest = fake<RestApi> { name, args ->
            request = args!![0] as PxpSessionRequest
            if (name == "getPxpPaymentSession") Single.just(PxpSessionResponse(server.url() + "/pxp/pay/s1")) else null
        }
        // Immediate schedulers run both the IO and the main-thread steps on the calling thread, so
        // toBlocking returns without a looper or a thread pool.
        val immediate = object : RxJavaSchedulers {
            override fun getIO() = Schedulers.immediate()
            override fun getMainThread() = Schedulers.immediate()
        }

        val info = PxpPaymentInteractor(rest, pms, immediate).getPaymentSession("R1").toBlocking().value()

        // The PXP request carries the check-in amount unchanged (0.29, not 29), together with the
        // currency code from the PMS answer, unlike the minor units Adyen gets.
        assertEquals(0.29, request!!.amount.value, 0.0)
        assertEquals("EUR", request!!.amount.currency)
        // The session URL is handed on exactly as the gateway response gave it.
        assertEquals(server.url() + "/pxp/pay/s1", info.url)
    }

    @Test
    fun pxpResultLinks() {
        val outcomes = mutableListOf<String>()
        // initialize takes success, error and pending callbacks. Each one appends to outcomes, so
        // their order can be asserted.
        val webView = PxpPaymentWebView(RuntimeEnvironment.getApplication())
        webView.initialize({ outcomes.add("paid") }, { outcomes.add(it.name) }, { outcomes.add("pending") })
        val client = shadowOf(webView).webViewClient

        // The first post hits the default PXP route, which declines. Its redirect link should
        // reach the error callback with PAYMENT_ERROR.
        client.shouldOverrideUrlLoading(webView, request(answer("/pxp/pay/s1", "card=4111111111111111")))
        // Test code only: the stand-in page answers paid.
        server.route("POST", "/pxp/pay/{id}") { HotelServer.Reply.redirect("ilumio://payment_success") }
        // The same post after rerouting redirects to the success link, which should fire the paid
        // callback.
        client.shouldOverrideUrlLoading(webView, request(answer("/pxp/pay/s1", "card=4111111111111111")))

        // Exactly two outcomes in this order: one decline, then one payment, and no pending
        // callback.
        assertEquals(listOf(PaymentErrorReason.PAYMENT_ERROR.name, "paid"), outcomes)
    }

    @Test
    fun wsPayDeclineLink() {
        val errors = mutableListOf<PaymentErrorReason>()
        // A dynamic proxy implements PaymentCallbacks and records only the arguments of
        // onPaymentError. Every other callback returns null and is ignored.
        val callbacks = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WsPayPaymentWebViewClient.PaymentCallbacks::class.java)) { _, m, args ->
            if (m.name == "onPaymentError") errors.add(args[0] as PaymentErrorReason); null
        } as WsPayPaymentWebViewClient.PaymentCallbacks
        val webView = WebView(RuntimeEnvironment.getApplication())

        // The link passed in is the Location the WsPay page returns for a form carrying the cart
        // id, the amount and both return links.
        WsPayPaymentWebViewClient(callbacks, emptySet()).shouldOverrideUrlLoading(webView,
            answer("/WsPayAuto.aspx", "ShoppingCartID=C1&TotalAmount=0,29&ReturnURL=ilumio://payment_success&ReturnErrorURL=ilumio://payment_failed"))

        // The page declines, so exactly one PAYMENT_ERROR is reported.
        assertEquals(listOf(PaymentErrorReason.PAYMENT_ERROR), errors)
    }

    /** Posts a form to the stand-in gateway page and returns where it sends the browser. */
    private fun answer(path: String, form: String): String {
        val connection = URL(server.url() + path).openConnection() as HttpURLConnection
        // Redirects are not followed, so the Location header of the first response is what the
        // method returns.
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        connection.outputStream.use { it.write(form.toByteArray()) }
        // getHeaderField returns null when the page sends no Location. disconnect runs only after
        // the header has been read.
        return connection.getHeaderField("Location").also { connection.disconnect() }
    }

    /**
     * Minimal WebResourceRequest: a main-frame GET marked as a redirect, the shape of a request
     * for the gateway's answer link.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /**
     * The reified T gives the interface class at runtime. Each call is routed to answer with the
     * method's name and arguments, and answer's return value becomes the call's result, so
     * unhandled methods return null.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args) } as T
}
