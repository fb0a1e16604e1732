/*
 * Hosts the payment web page inside a parent fragment. The injected presenter loads the page url
 * through loadUrl. The web view's outcome links are forwarded to the parent as success, failure
 * with a reason, or pending.
 */
package com.gartenix.ilumio.mobile.concierge.features.payment.pxp

import android.content.Context
import android.os.Bundle
import android.view.View

import com.gartenix.ilumio.mobile.concierge.R
import com.gartenix.ilumio.mobile.concierge.features.BaseFragment
import com.gartenix.ilumio.mobile.concierge.features.payment.data.PaymentProcessCallback
import com.gartenix.ilumio.mobile.concierge.mvp.MvpLifecycle
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView

import javax.inject.Inject

class PxpPaymentFragment : BaseFragment(), PxpPaymentContract.View  {

    @Inject lateinit var presenter: PxpPaymentContract.Presenter

    override fun getLayoutId(): Int = R.layout.fragment_pxp_payment

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs here so the presenter exists before onCreate registers it with the
        // lifecycle observer.
        injectDependencies()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(MvpLifecycle(presenter, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<NavigationView>(R.id.pxpPaymentsNavigation).setNavigationAction(this as NavigationView.NavigationAction)
        // The parent fragment must implement PaymentProcessCallback; otherwise this cast throws
        // when the view is created.
        val paymentCallback = parentFragment as PaymentProcessCallback
        view.findViewById<PxpPaymentWebView>(R.id.pxpPaymentWebView)
            .initialize(
                { paymentCallback.paymentSuccess() },
                { paymentErrorReason -> paymentCallback.paymentFailure(paymentErrorReason) },
                { paymentCallback.paymentPending() }
            )
        // Called last so the web view already has its outcome handlers when the presenter loads
        // the url.
        presenter.onViewCreated()
    }

    override fun loadUrl(url: String) {
        // Only valid while the view exists, since view is asserted non-null.
        view!!.findViewById<PxpPaymentWebView>(R.id.pxpPaymentWebView).loadUrl(url)
    }

    companion object {
        fun newInstance() = PxpPaymentFragment()
    }
}
