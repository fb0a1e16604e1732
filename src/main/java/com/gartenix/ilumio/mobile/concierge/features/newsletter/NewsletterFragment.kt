/*
 * Shows the newsletter signup form and renders what its presenter reports. The submit button hands
 * the three field texts to the presenter, which validates them and calls back to set or clear each
 * field's error, or, once a request finishes, reports success or failure. Success shows a short
 * toast and navigates back; failure marks the email field as already registered.
 */
package com.gartenix.ilumio.mobile.concierge.features.newsletter

import android.os.Bundle
import android.view.View
import android.widget.Toast

import com.gartenix.ilumio.mobile.concierge.ConciergeApplication
import com.gartenix.ilumio.mobile.concierge.R
import com.gartenix.ilumio.mobile.concierge.base.mvp.BaseMVPFragment
import com.gartenix.ilumio.mobile.concierge.di.Singleton

import kotlinx.android.synthetic.main.fragment_newsletter.*

class NewsletterFragment : BaseMVPFragment<NewsletterContract.View, NewsletterContract.Presenter>(), NewsletterContract.View {

    // The presenter has no injected constructor, so it is built here from the app-wide schedulers
    // and data service.
    override fun createPresenter(): NewsletterContract.Presenter =
            NewsletterPresenter(Singleton.rxSchedulers(), ConciergeApplication.getDataService())

    override fun getLayoutId(): Int = R.layout.fragment_newsletter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        submit_button.setOnClickListener {
            // Texts are passed untrimmed, so a field holding only spaces is not empty to the
            // presenter's checks.
            presenter.onSubmitAction(first_name.text.toString(), last_name.text.toString(), email.text.toString())
        }
        navigation_newsletter.setNavigationAction(this)
    }

    override fun onNewsletterError() {
        email_wrapper.isErrorEnabled = true
        // Every failed submit shows this email-exists message, since the presenter maps all
        // request errors to this callback.
        email_wrapper.error = getString(R.string.newsletter_error_email_exists)
    }

    override fun onNewsletterSuccess() {
        Toast.makeText(requireContext(), getString(R.string.newsletter_created), Toast.LENGTH_SHORT).show()
        back()
    }

    // The error state follows messageStringID alone: a non-null id shows that string, null clears
    // the error; the same rule holds for the last-name and email fields below.
    override fun onFirstNameValidationError(isError: Boolean, messageStringID: Int?) {
        if (messageStringID != null) {
            first_name_wrapper.isErrorEnabled = true
            first_name_wrapper.error = resources.getString(messageStringID)
        } else {
            first_name_wrapper.isErrorEnabled = false
        }
    }

    override fun onLastNameValidationError(isError: Boolean, messageStringID: Int?) {
        if (messageStringID != null) {
            last_name_wrapper.isErrorEnabled = true
            last_name_wrapper.error = resources.getString(messageStringID)
        } else {
            last_name_wrapper.isErrorEnabled = false
        }
    }

    override fun onEmailValidationError(isError: Boolean, messageStringID: Int?) {
        if (messageStringID != null) {
            email_wrapper.isErrorEnabled = true
            email_wrapper.error = resources.getString(messageStringID)
        } else {
            email_wrapper.isErrorEnabled = false
        }
    }

    companion object {
        fun newInstance(): NewsletterFragment {
            return NewsletterFragment()
        }
    }
}
