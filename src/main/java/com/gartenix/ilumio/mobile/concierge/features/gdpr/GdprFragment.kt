/*
 * Web-view screen that shows GDPR text. Dependencies are injected and the presenter is built in
 * onAttach. loadData sets the title and asks the presenter for content. The presenter calls back
 * into setHtmlContent or setDefaultContent, and both render through setHtml.
 */
package com.gartenix.ilumio.mobile.concierge.features.gdpr

import android.content.Context

import com.gartenix.ilumio.mobile.concierge.R
import com.gartenix.ilumio.mobile.concierge.features.webview.WebViewBaseFragment
import com.gartenix.ilumio.mobile.concierge.repository.GdprRepository

import javax.inject.Inject

class GdprFragment : WebViewBaseFragment(), GdprContract.View {

    @Inject
    lateinit var gdprRepository: GdprRepository

    lateinit var presenter: GdprPresenter

    override fun onAttach(context: Context) {
        // Must run before the presenter is built, because reading the lateinit gdprRepository
        // before injection throws UninitializedPropertyAccessException.
        injectDependencies()

        presenter = GdprPresenter(this, gdprRepository)

        super.onAttach(context)
    }

    override fun loadData() {
        navigationView.setTitle(this.title)

        presenter.presentLoadedGdprData()
    }

    override fun setDefaultContent() = setHtml(defaultGdprText())
    override fun setHtmlContent(gdprHtml: String) = setHtml(gdprHtml)
    override fun getTitle(): String = resources.getString(R.string.gdpr_title)

    /**
     * Fallback HTML comes from the bundled privacy policy string resource.
     */
    fun defaultGdprText(): String = resources.getString(R.string.privacy_policy_content)

    companion object {
        fun newInstance(): GdprFragment {
            return GdprFragment()
        }
    }

}
