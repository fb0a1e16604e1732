/*
 * Shows a fixed FAQ page as HTML in the inherited web view and reports an analytics event through
 * `doorLockTutorialDisplayed()` once per fragment creation. The base fragment's `loadData()` hook
 * fills the page, sets the header title from `getTitle()` and sets the web view's background
 * colour.
 */
package com.gartenix.ilumio.mobile.concierge.features.faq

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.gartenix.ilumio.mobile.concierge.R
import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService
import com.gartenix.ilumio.mobile.concierge.di.Singleton
import com.gartenix.ilumio.mobile.concierge.features.webview.WebViewBaseFragment

class DoorLockFAQFragment : WebViewBaseFragment() {

    private val analyticsService: AnalyticsService = Singleton.analyticsService()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analyticsService.doorLockTutorialDisplayed()
    }

    override fun loadData() {
        setHtml(getString(R.string.faq_content))
        navigationView.setHeaderTitle(title)
        // `run` is skipped when the fragment has no context, so the background colour is left
        // unchanged rather than crashing.
        context?.run { webView.setBackgroundColor(ContextCompat.getColor(this, R.color.default_background)) }
    }

    override fun getTitle(): String = getString(R.string.faq_title)

    companion object {

        @JvmStatic
        fun newInstance() = DoorLockFAQFragment()
    }

}
