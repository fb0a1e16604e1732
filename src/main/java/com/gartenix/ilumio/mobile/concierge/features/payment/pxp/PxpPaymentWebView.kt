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
     * Outcome urls are compared as whole strings, both when loading is intercepted and when a page
     * finishes.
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
        isFocusable = true
        isFocusableInTouchMode = true

        with(this.settings) {
            builtInZoomControls = true
            displayZoomControls = false
            // JavaScript is needed by the payment page. LOAD_NO_CACHE makes every load come from
            // the network instead of the cache.
            javaScriptEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            setAppCacheEnabled(true)
        }
        setBackgroundColor(Color.WHITE)

        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // Only the three outcome urls trigger a callback. Any other finished page is
                // ignored.
                when(url) {
                    PAYMENT_SUCCESS -> paymentSuccess.invoke()
                    PAYMENT_FAILURE -> paymentFailure.invoke(PaymentErrorReason.parse(url))
                    PAYMENT_PENDING -> paymentPending.invoke()
                }
            }

            // Returning true stops the WebView from loading the ilumio scheme itself, while all
            // other urls load normally.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                return when(request.url.toString()) {
                    PAYMENT_SUCCESS, PAYMENT_FAILURE, PAYMENT_PENDING -> true
                    else -> super.shouldOverrideUrlLoading(view, request)
                }
            }
        }
    }
}
