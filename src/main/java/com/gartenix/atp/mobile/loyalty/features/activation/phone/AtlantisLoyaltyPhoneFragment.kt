/*
 * Acts as the view for the loyalty phone step. In onCreate it injects the presenter, binds the
 * presenter to this fragment through MvpLifecycle and takes the host activity as the wizard flow.
 * Once the view exists, it asks the presenter to wire the input listeners and fills in any number
 * already held by the flow. A number submitted from the keyboard or the next button goes to the
 * presenter. If the number is valid, the presenter calls back into setPhoneNumber and
 * showLoyaltyEmailAddressFragment.
 */
package com.gartenix.atp.mobile.loyalty.features.activation.phone

import android.os.Bundle
import android.view.View
import android.widget.Button

import com.gartenix.atp.mobile.loyalty.R
import com.gartenix.atp.mobile.loyalty.features.activation.ActivationWizardFlow
import com.gartenix.atp.mobile.loyalty.features.activation.email.AtlantisLoyaltyEmailFragment
import com.gartenix.ilumio.mobile.concierge.features.BaseFragment
import com.gartenix.ilumio.mobile.concierge.mvp.MvpLifecycle
import com.gartenix.ilumio.mobile.concierge.ui.phoneNumber.PhoneNumberInput

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class AtlantisLoyaltyPhoneFragment : BaseFragment(), AtlantisLoyaltyPhoneContract.View {

    @Inject
    lateinit var presenter: AtlantisLoyaltyPhoneContract.Presenter

    var flow: ActivationWizardFlow? = null

    override fun getLayoutId(): Int = R.layout.fragment_loyalty_phone

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before the next line, because reading the lateinit presenter
        // earlier throws UninitializedPropertyAccessException.
        AndroidSupportInjection.inject(this)
        lifecycle.addObserver(MvpLifecycle(presenter, this))
        // This is an unsafe cast, so it throws if the host activity does not implement
        // ActivationWizardFlow.
        flow = baseActivity as ActivationWizardFlow
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs here and not in onCreate because the presenter's callbacks use requireView().
        presenter.setupView()
        // Fills the input again with a number the flow already holds, such as when this step is
        // shown again.
        flow?.getActivationData()?.phoneNumber?.let {
            requireView().findViewById<PhoneNumberInput>(R.id.ll_number_input_line).setPhoneNumber(it)
        }
        requireView().findViewById<PhoneNumberInput>(R.id.ll_number_input_line).setPrefixTextColor(R.color.white)
    }

    override fun setNextButtonAction() {
        requireView().findViewById<PhoneNumberInput>(R.id.ll_number_input_line)
            .onEditorActionListener {
                // The lambda argument is the input's current text when the editor action fires.
                presenter.showNextStep(it)
            }

        requireView().findViewById<Button>(R.id.btn_next_step)
            .setOnClickListener {
                presenter.showNextStep(
                    requireView().findViewById<PhoneNumberInput>(R.id.ll_number_input_line).getInputValue()
                )
            }

    }

    override fun showInvalidNumberHint() {
        requireView().findViewById<PhoneNumberInput>(R.id.ll_number_input_line).showHint()
    }

    override fun hideInvalidNumberHint() {
        requireView().findViewById<PhoneNumberInput>(R.id.ll_number_input_line).hideHint()
    }

    override fun showLoyaltyEmailAddressFragment() {
        replaceFragment(AtlantisLoyaltyEmailFragment.newInstance())
    }

    override fun setPhoneNumber(phoneNumber: String) {
        // Writes the number into the shared wizard data, which onViewCreated later reads back.
        flow?.setPhoneNumber(phoneNumber)
    }

    companion object {

        fun newInstance(): AtlantisLoyaltyPhoneFragment {
            return AtlantisLoyaltyPhoneFragment()
        }
    }
}
