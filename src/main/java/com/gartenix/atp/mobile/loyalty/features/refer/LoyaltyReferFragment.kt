/*
 * Shows the referral screen, forwards user input to its presenter and renders whatever the
 * presenter asks for. The fragment is injected in onCreate and then registers an MvpLifecycle
 * observer with the presenter. In onViewCreated it wires the send button and the keyboard action
 * to the same presenter call, then asks the presenter to set up the view.
 */
package com.gartenix.atp.mobile.loyalty.features.refer

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.gartenix.atp.mobile.loyalty.R
import com.gartenix.ilumio.mobile.concierge.features.BaseFragment
import com.gartenix.ilumio.mobile.concierge.mvp.MvpLifecycle
import com.gartenix.ilumio.mobile.concierge.ui.Button
import com.gartenix.ilumio.mobile.concierge.ui.extensions.showConfirmDialog
import com.gartenix.ilumio.mobile.concierge.ui.phoneNumber.PhoneNumberInput
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_loyalty_refer.*

class LoyaltyReferFragment : BaseFragment(), LoyaltyReferContract.View {

    @Inject
    lateinit var presenter: LoyaltyReferContract.Presenter

    override fun getLayoutId(): Int = R.layout.fragment_loyalty_refer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the next line, because reading the lateinit presenter before
        // it is set would throw.
        AndroidSupportInjection.inject(this)

        lifecycle.addObserver(MvpLifecycle(presenter, this))
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both the send button and the input's editor action end in referNumberClicked, so
        // validation and sending behave the same on either path.
        loyaltyReferSendButton.setOnClickListener { presenter.referNumberClicked(loyaltyReferPhoneNumberInput.getInputValue()) }
        loyaltyReferPhoneNumberInput.onEditorActionListener { presenter.referNumberClicked(it) }

        // Runs here rather than in onCreate because setupToolbar touches toolbar_back_button,
        // which only exists once the view has been created.
        presenter.setUpView()
    }

    override fun setupToolbar() {
        setToolbarBackButtonAction()
        showToolbarBackButton()
    }

    override fun showInvalidNumberHint() {
        loyaltyReferPhoneNumberInput.showHint()
    }

    override fun hideInvalidNumberHint() {
        loyaltyReferPhoneNumberInput.hideHint()
    }

    override fun showReferredSuccessfullyDialog() {
        // If the fragment is no longer attached, activity is null and no dialog appears.
        activity?.showConfirmDialog(getString(R.string.atp_loyalty_refer_success_message))
    }

    override fun showGenericErrorDialog() {
        activity?.showConfirmDialog(getString(R.string.atp_loyalty_generic_error))
    }

    private fun setToolbarBackButtonAction() {
        toolbar_back_button.setOnClickListener { back() }
    }

    private fun showToolbarBackButton() {
        toolbar_back_button.visibility = View.VISIBLE
    }

    companion object {
        fun newInstance(): LoyaltyReferFragment {
            return LoyaltyReferFragment()
        }
    }
}
