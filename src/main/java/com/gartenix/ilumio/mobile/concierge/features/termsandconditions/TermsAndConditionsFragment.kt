/*
 * Shows the terms and conditions as HTML in a web view. When the view is created, it wires the
 * navigation bar's back action and asks the presenter to load the terms. The presenter answers
 * through setTerms with the HTML, or through handleError with the failure. createPresenter builds
 * the presenter by hand from the application's REST service, a new in-memory store, a repository
 * over both, the shared schedulers and the injected language utilities. Back navigation first
 * walks the web view's own history before leaving the screen.
 */
package com.gartenix.ilumio.mobile.concierge.features.termsandconditions

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.gartenix.ilumio.mobile.concierge.ConciergeApplication
import com.gartenix.ilumio.mobile.concierge.R
import com.gartenix.ilumio.mobile.concierge.base.mvp.BaseMVPFragment
import com.gartenix.ilumio.mobile.concierge.di.Singleton
import com.gartenix.ilumio.mobile.concierge.features.termsandconditions.database.TermsAndConditionsMemoryDatabase
import com.gartenix.ilumio.mobile.concierge.features.termsandconditions.repository.TermsAndConditionsRepositoryImpl
import com.gartenix.ilumio.mobile.concierge.utils.LanguageUtilsMethods
import com.gartenix.ilumio.mobile.concierge.view.base.RawHtmlWebView
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView
import javax.inject.Inject

class TermsAndConditionsFragment : BaseMVPFragment<TermsAndConditionsContract.View, TermsAndConditionsContract.Presenter>(), TermsAndConditionsContract.View {

    @Inject lateinit var languageUtils: LanguageUtilsMethods

    override fun getLayoutId(): Int = R.layout.fragment_terms_and_conditions

    /**
     * Injection runs before the base class attaches because createPresenter reads languageUtils,
     * so it must be set by then.
     */
    override fun onAttach(activity: Activity) {
        injectDependencies()
        super.onAttach(activity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<NavigationView>(R.id.terms_and_conditions_navigation).setNavigationOnClick { back() }
        // Loading starts only after the view exists, since setTerms finds the web view through
        // requireView.
        presenter.loadTermsAndConditions()
    }

    override fun createPresenter(): TermsAndConditionsContract.Presenter {
        val restService = ConciergeApplication.getRestService()
        val database = TermsAndConditionsMemoryDatabase()
        val repository = TermsAndConditionsRepositoryImpl(restService, database)
        val schedulers = Singleton.rxSchedulers()

        return TermsAndConditionsPresenter(repository, schedulers, languageUtils)
    }

    override fun setTerms(body: String) {
        requireView().findViewById<RawHtmlWebView>(R.id.terms_and_conditions_web_view)
                .apply {
                    // Wide viewport, overview mode and the smallest initial scale together make
                    // the page open zoomed out to its full width.
                    settings.useWideViewPort = true
                    settings.loadWithOverviewMode = true
                    setInitialScale(1)
                    loadRawHtml(body)
                }
    }

    override fun handleError(it: Throwable) {
        // A failed load leaves the screen once the message has been shown.
        Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
        back()
    }

    override fun back() {
        val webView = requireView().findViewById<RawHtmlWebView>(R.id.terms_and_conditions_web_view)
        // If the user has navigated within the web view, back steps through that history;
        // otherwise the activity handles it.
        if (webView != null && webView.canGoBack()) {
            requireView().findViewById<RawHtmlWebView>(R.id.terms_and_conditions_web_view)?.goBack()
        } else {
            baseActivity.onBackPressed()
        }
    }

    companion object {
        fun newInstance() = TermsAndConditionsFragment()
    }
}
