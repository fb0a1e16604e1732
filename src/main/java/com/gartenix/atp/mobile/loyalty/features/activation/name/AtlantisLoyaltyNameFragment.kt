/*
 * Shows the name step of the activation wizard: first name, family name and a terms checkbox.
 * Input is passed to the injected presenter, which calls back to toggle hints or to save the names
 * and advance. The host activity is the ActivationWizardFlow, which holds the shared sign-up data
 * across steps.
 */
package com.gartenix.atp.mobile.loyalty.features.activation.name

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import com.gartenix.atp.mobile.loyalty.R
import com.gartenix.atp.mobile.loyalty.features.activation.ActivationWizardFlow
import com.gartenix.atp.mobile.loyalty.features.activation.birthDate.AtlantisLoyaltyBirthDateFragment
import com.gartenix.ilumio.mobile.concierge.features.BaseFragment
import com.gartenix.ilumio.mobile.concierge.mvp.MvpLifecycle
import dagger.android.support.AndroidSupportInjection
import kotlinx.android.synthetic.main.fragment_loyalty_name.view.*
import javax.inject.Inject

class AtlantisLoyaltyNameFragment : BaseFragment(), AtlantisLoyaltyNameContract.View {

    companion object {
        fun newInstance() = AtlantisLoyaltyNameFragment()
    }

    @Inject
    lateinit var presenter: AtlantisLoyaltyNameContract.Presenter
    private lateinit var flow: ActivationWizardFlow

    override fun getLayoutId() = R.layout.fragment_loyalty_name

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen before the observer is added, because MvpLifecycle is given the
        // presenter field and lateinit would throw if it were unset.
        AndroidSupportInjection.inject(this)
        lifecycle.addObserver(MvpLifecycle(presenter, this))
        // Casting throws a ClassCastException if the fragment is hosted by an activity that is not
        // an ActivationWizardFlow.
        flow = baseActivity as ActivationWizardFlow
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupView hides both hints and wires the next actions, so the view must exist first;
        // that is why this runs here and not in onCreate.
        presenter.setupView(flow.getActivationData())
        // Saved names are restored only when both are present, so returning to this step refills
        // the fields, while a half-filled pair is left blank.
        flow.getActivationData().let { activationData ->
            activationData.firstName?.let { loadedFirstName ->
                activationData.familyName?.let { loadedFamilyName ->
                    requireView().et_first_name_input.setText(loadedFirstName)
                    requireView().et_family_name_input.setText(loadedFamilyName)
                }
            }
        }
    }

    override fun setNextButtonAction() {
        // The keyboard's Done action on the last field acts like the button; returning true
        // consumes the event, and any other action falls through to default handling.
        requireView().et_family_name_input.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    onGoNext()
                    true
                }
                else -> false
            }
        }
        requireView().btn_next_step.setOnClickListener {
            onGoNext()
        }
    }

    private fun onGoNext(){
        // Empty fields give empty strings, which the presenter treats as missing names.
        val firstName = requireView().et_first_name_input.text.toString()
        val familyName = requireView().et_family_name_input.text.toString()
        val termsAccepted = requireView().checkbox_terms_acceptance.isChecked
        presenter.nextButtonClicked(firstName, familyName, termsAccepted)
    }

    override fun showInvalidNameOrSurnameHint() {
        requireView().tv_name_error.visibility = View.VISIBLE
    }

    override fun hideInvalidNameOrSurnameHint() {
        // INVISIBLE rather than GONE keeps the hint's space in the layout, so showing it does not
        // shift the fields.
        requireView().tv_name_error.visibility = View.INVISIBLE
    }

    override fun showTermsAcceptanceHint() {
        requireView().tv_terms_acceptance_hint.visibility = View.VISIBLE
    }

    override fun hideTermsAcceptanceHint() {
        requireView().tv_terms_acceptance_hint.visibility = View.INVISIBLE
    }

    override fun saveNames(firstName: String, familyName: String) {
        // The names are written into the shared wizard data that later steps read.
        flow.setNames(firstName, familyName)
    }

    override fun showLoyaltyBirthDateFragment() {
        // The presenter calls this only after the names have been saved.
        replaceFragment(AtlantisLoyaltyBirthDateFragment.newInstance())
    }
}
