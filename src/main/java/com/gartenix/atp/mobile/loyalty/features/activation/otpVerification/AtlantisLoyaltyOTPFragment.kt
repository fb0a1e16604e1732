/*
 * Implements the verification view as a fragment. onCreate injects the presenter, binds it to the
 * lifecycle through MvpLifecycle and takes the host activity as an ActivationWizardFlow;
 * onViewCreated then hands the flow's activation data to presenter.setupView. From then on the
 * presenter drives the screen by calling the View methods here, which wire listeners, toggle the
 * error label, open dialogs and swap fragments. The listeners and dialog buttons route user
 * actions back into presenter methods such as validateOTP, requestNewOtp and callCustomerService.
 * Navigation either replaces this fragment within the wizard or starts the main loyalty activity
 * and finishes the host.
 */
package com.gartenix.atp.mobile.loyalty.features.activation.otpVerification

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import com.gartenix.atp.mobile.loyalty.R
import com.gartenix.atp.mobile.loyalty.features.activation.ActivationWizardFlow
import com.gartenix.atp.mobile.loyalty.features.activation.name.AtlantisLoyaltyNameFragment
import com.gartenix.atp.mobile.loyalty.features.activation.phone.AtlantisLoyaltyPhoneFragment
import com.gartenix.atp.mobile.loyalty.features.main.AtlantisLoyaltyActivity
import com.gartenix.ilumio.mobile.concierge.features.BaseFragment
import com.gartenix.ilumio.mobile.concierge.mvp.MvpLifecycle
import com.gartenix.ilumio.mobile.concierge.ui.extensions.showConfirmDialog

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import timber.log.Timber

class AtlantisLoyaltyOTPFragment : BaseFragment(), AtlantisLoyaltyOTPContract.View {

    @Inject
    lateinit var presenter: AtlantisLoyaltyOTPContract.Presenter

    var flow: ActivationWizardFlow? = null

    /**
     * Order matters: injection must run before presenter is read for the lifecycle observer, and
     * the cast throws ClassCastException if the host activity does not implement
     * ActivationWizardFlow.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)
        lifecycle.addObserver(MvpLifecycle(presenter, this))
        flow = baseActivity as ActivationWizardFlow
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the layout is inflated, so View methods the presenter calls from setupView
        // can use requireView without throwing.
        presenter.setupView(flow!!.getActivationData())
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_loyalty_verification_code
    }

    /**
     * Both the keyboard Done action and the next button submit the current input text, possibly
     * empty, to validateOTP. Returning true marks the Done event as handled, and any other action
     * returns false so default handling continues.
     */
    override fun setVerifyButtonAction() {
        requireView().findViewById<EditText>(R.id.et_verification_code_input).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                presenter.validateOTP(requireView().findViewById<EditText>(R.id.et_verification_code_input).text.toString())
                true
            } else
                false
        }

        requireView().findViewById<Button>(R.id.btn_next_step).setOnClickListener {
            presenter.validateOTP(requireView().findViewById<EditText>(R.id.et_verification_code_input).text.toString())
        }
    }

    override fun showInvalidVerificationNumberHint() {
        requireView().findViewById<TextView?>(R.id.tv_verification_code_validation_error)?.setText(R.string.atp_loyalty_signup_verification_code_validation_error_text)
        requireView().findViewById<TextView?>(R.id.tv_verification_code_validation_error)?.visibility = View.VISIBLE
    }

    override fun showEmptyVerificationNumberHint() {
        requireView().findViewById<TextView?>(R.id.tv_verification_code_validation_error)?.setText(R.string.atp_loyalty_signup_empty_verification_code_validation_error_text)
        requireView().findViewById<TextView?>(R.id.tv_verification_code_validation_error)?.visibility = View.VISIBLE
    }

    /**
     * INVISIBLE rather than GONE keeps the label's space reserved, so the layout does not shift
     * when the hint toggles.
     */
    override fun hideInvalidVerificationNumberHint() {
        requireView().findViewById<TextView?>(R.id.tv_verification_code_validation_error)?.visibility = View.INVISIBLE
    }

    override fun setPhoneNumber(phoneNumber: String?) {
        requireView().findViewById<TextView>(R.id.tv_loyalty_verification_code_customer_phone_number).text = phoneNumber
    }

    override fun setResendCodeButtonOnclickListener() {
        requireView().findViewById<TextView>(R.id.tv_verification_code_not_sent).setOnClickListener { presenter.showResendDialog() }
    }

    /**
     * The number is read from the flow's activation data each time the dialog opens and may be
     * null; confirming the dialog calls presenter.requestNewOtp.
     */
    override fun showResendOTPDialog() {
        val phoneNumber = flow?.getActivationData()?.phoneNumber

        val confirmButtonText = getString(R.string.atp_loyalty_signup_resend_otp_dialog_button_text)
        val content = getString(R.string.atp_loyalty_signup_check_mobile_number_dialog_text, phoneNumber)
        activity?.showConfirmDialog(message = content, buttonOkText = confirmButtonText, onOkClicked = presenter::requestNewOtp)
    }

    override fun showCallCustomerServiceDialog() {
        val contactNumber = getString(R.string.atp_loyalty_signup_contact_customer_service_dialog_content)
        val phoneNumber = getString(R.string.atp_loyalty_signup_contact_customer_service_number)
        val confirmButtonText = getString(R.string.atp_loyalty_signup_contact_customer_service_dialog_button_text)
        // The dialog text joins the two strings with a space; confirming hands control to the
        // presenter's callCustomerService rather than dialling directly.
        activity?.showConfirmDialog(message = "$contactNumber $phoneNumber", buttonOkText = confirmButtonText, onOkClicked = presenter::callCustomerService)
    }

    /**
     * Opens the dialer prefilled with the service number. ACTION_DIAL needs no call permission,
     * and when no app handles it the exception is logged and nothing else happens.
     */
    override fun callCustomerService() {
        val phoneNumber = getString(R.string.atp_loyalty_signup_contact_customer_service_number)
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.w(e, "No app to handle: %s", intent.data)
        }
    }

    override fun setEditPhoneNumberOnclickListener() {
        requireView().findViewById<TextView>(R.id.tv_edit_phone_number).setOnClickListener { presenter.showEditPhoneFragment() }
    }

    override fun showEditPhoneFragment() {
        replaceFragment(AtlantisLoyaltyPhoneFragment.newInstance())
    }

    override fun clearTypedVerificationCode() {
        requireView().findViewById<EditText>(R.id.et_verification_code_input).text.clear()
    }

    override fun showLoyaltyNameFragment() {
        replaceFragment(AtlantisLoyaltyNameFragment.newInstance())
    }

    override fun showToastNewOTPRequested() {
        showToast(R.string.atp_loyalty_signup_new_otp_requested)
    }

    /**
     * Starts the main activity, then finishes the host wizard activity so back navigation does not
     * return to it.
     */
    override fun showLoyaltyMainDashboardActivity() {
        startActivity(Intent(context, AtlantisLoyaltyActivity::class.java))
        baseActivity!!.finish()
    }

    override fun showEmailAssignedToAnotherNumberErrorDialog() {
        activity?.showConfirmDialog(message = getString(R.string.atp_loyalty_signup_email_assigned_to_another_number))
    }

    override fun showError() {
        activity?.showConfirmDialog(message = getString(R.string.atp_loyalty_generic_error))
    }

    override fun showInvalidOtpDialog() {
        activity?.showConfirmDialog(message = getString(R.string.atp_loyalty_signup_invalid_otp_code))
    }

    override fun showError(msg : String) {
        activity?.showConfirmDialog(message = msg)
    }

    companion object {

        fun newInstance(): AtlantisLoyaltyOTPFragment {
            return AtlantisLoyaltyOTPFragment()
        }
    }
}
