/*
 * Shows the email screen of the activation wizard and passes user input to the injected presenter.
 * onCreate injects dependencies, registers a lifecycle observer built from the presenter and this
 * view, and takes the host activity as the wizard flow. onViewCreated then hands that flow's
 * activation data to the presenter, which calls back setNextButtonAction to wire up the inputs.
 * Pressing Next or the keyboard Done action sends the field text to validateEmailAddress, and the
 * presenter answers through the hint, dialog, navigation and setEmailAddress callbacks.
 */
package com.gartenix.atp.mobile.loyalty.features.activation.email

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import com.gartenix.atp.mobile.loyalty.R
import com.gartenix.atp.mobile.loyalty.features.activation.ActivationWizardFlow
import com.gartenix.atp.mobile.loyalty.features.activation.name.AtlantisLoyaltyNameFragment
import com.gartenix.atp.mobile.loyalty.features.activation.otpVerification.AtlantisLoyaltyOTPFragment
import com.gartenix.ilumio.mobile.concierge.features.BaseFragment
import com.gartenix.ilumio.mobile.concierge.mvp.MvpLifecycle
import com.gartenix.ilumio.mobile.concierge.ui.extensions.showConfirmDialog

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class AtlantisLoyaltyEmailFragment : BaseFragment(), AtlantisLoyaltyEmailContract.View {
    companion object {
        fun newInstance() = AtlantisLoyaltyEmailFragment()
    }

    @Inject
    lateinit var presenter: AtlantisLoyaltyEmailContract.Presenter

    /**
     * Set once in onCreate; onViewCreated reads it with !!, so it must be non-null by then.
     */
    private var flow: ActivationWizardFlow? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the next line, which reads the lateinit presenter.
        AndroidSupportInjection.inject(this)
        lifecycle.addObserver(MvpLifecycle(presenter, this))
        // Throws ClassCastException if the hosting activity does not implement
        // ActivationWizardFlow.
        flow = baseActivity as ActivationWizardFlow
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before any listener exists: setupView stores the model and calls back
        // setNextButtonAction, so no submit can reach validateEmailAddress before the model is
        // set.
        presenter.setupView(flow!!.getActivationData())
        // Prefills the field only when the activation data already holds an email; a null email
        // leaves the field as it is, and setText alone starts no validation.
        flow!!.getActivationData().email?.let {
            requireView().findViewById<EditText>(R.id.et_email_address).setText(it)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_loyalty_email

    override fun setNextButtonAction() {
        requireView().findViewById<EditText>(R.id.et_email_address).setOnEditorActionListener { _, actionId, _ ->
            return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_DONE) {
                val emailText = requireView().findViewById<EditText>(R.id.et_email_address)
                presenter.validateEmailAddress(emailText.text.toString())
                true
            } else {
                false
            }
        }
        // The Next button runs the same validation as the Done action.
        requireView().findViewById<Button>(R.id.btn_next_step).setOnClickListener {
            val emailText = requireView().findViewById<EditText>(R.id.et_email_address)
            presenter.validateEmailAddress(emailText.text.toString())
        }
    }

    /**
     * Both hint methods share one TextView, replacing its text before making it visible.
     */
    override fun showInvalidEmailHint() {
        requireView().findViewById<TextView>(R.id.email_address_validation_error_hint).text =
            getString(R.string.atp_loyalty_signup_email_address_invalid_error)
        requireView().findViewById<TextView>(R.id.email_address_validation_error_hint).visibility =
            View.VISIBLE
    }

    override fun showEmptyEmailHint() {
        requireView().findViewById<TextView>(R.id.email_address_validation_error_hint).text =
            getString(R.string.atp_loyalty_signup_email_address_empty_error)
        requireView().findViewById<TextView>(R.id.email_address_validation_error_hint).visibility =
            View.VISIBLE
    }

    override fun hideInvalidEmailHint() {
        // INVISIBLE keeps the hint's layout space, so showing and hiding it does not shift the
        // form.
        requireView().findViewById<TextView>(R.id.email_address_validation_error_hint).visibility =
            View.INVISIBLE
    }

    override fun showLoyaltyVerificationCodeFragment() {
        replaceFragment(AtlantisLoyaltyOTPFragment.newInstance())
    }

    override fun showLoyaltyNameFragment() {
        replaceFragment(AtlantisLoyaltyNameFragment.newInstance())
    }

    override fun setEmailAddress(emailAddress: String) {
        // Stores the validated address in the wizard flow; the presenter calls this before
        // starting the quick sign-up, and nothing happens if flow is null.
        flow?.setEmailAddress(emailAddress)
    }

    override fun showEmailAssignedToAnotherNumberErrorDialog(message: String) {
        // Both dialog methods use the same confirm dialog and do nothing when the fragment has no
        // activity.
        activity?.showConfirmDialog(message)
    }

    override fun showError(message: String) {
        activity?.showConfirmDialog(message)
    }
}
