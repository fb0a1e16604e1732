/*
 * Configures a web view for the hosted payment page and watches its navigation. When the page
 * redirects to one of three app outcome links, the matching callback passed to initialize runs and
 * loading stops. Any other link loads normally. initialize must be called before a url is loaded,
 * or outcome links are not caught.
 */
package com.gartenix.ilumio.mobile.concierge.features.payment.pxp

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.gartenix.ilumio.mobile.concierge.features.payment.data.PaymentErrorReason

class PxpPaymentWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    /**
     * Outcome urls, compared without their query when loading is intercepted.
     */
    companion object {
        const val PAYMENT_SUCCESS = "ilumio://payment_success"
        const val PAYMENT_FAILURE = "ilumio://payment_failed"
        const val PAYMENT_PENDING = "ilumio://payment_pending"
    }

    fun initialize(
        paymentSuccess: () -> Unit,
        paymentFailure: ((paymentErrorReason: PaymentErrorReason) -> Unit),
        paymentPending: () -> Unit
    ) {
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // Focus in touch mode lets the page's input fields take keyboard focus.
        isFocusable = true
        isFocusableInTouchMode = true

        with(this.settings) {
            builtInZoomControls = true
            displayZoomControls = false
            javaScriptEnabled = true
            // Pages are always requested from the network rather than served from the cache.
            cacheMode = WebSettings.LOAD_NO_CACHE
        }
        setBackgroundColor(Color.WHITE)

        webViewClient = object : WebViewClient() {
            // The result pages are app links that are never loaded, so the outcome is reported
            // here. The failure link may carry its reason as a query parameter.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url.toString()
                return when (url.substringBefore('?')) {
                    PAYMENT_SUCCESS -> { paymentSuccess.invoke(); true }
                    PAYMENT_FAILURE -> { paymentFailure.invoke(PaymentErrorReason.parse(url)); true }
                    PAYMENT_PENDING -> { paymentPending.invoke(); true }
                    else -> super.shouldOverrideUrlLoading(view, request)
                }
            }
        }
    }
}
