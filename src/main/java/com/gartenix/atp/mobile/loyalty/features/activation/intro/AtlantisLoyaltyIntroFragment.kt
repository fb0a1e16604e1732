/*
 * Shows the loyalty intro layout and wires its two taps to the presenter, which calls back into
 * this fragment to navigate. Injection and lifecycle registration happen in onCreate, so the
 * presenter exists before onViewCreated attaches the click listeners that use it.
 */
package com.gartenix.atp.mobile.loyalty.features.activation.intro

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import com.gartenix.atp.mobile.loyalty.R
import com.gartenix.atp.mobile.loyalty.features.activation.phone.AtlantisLoyaltyPhoneFragment
import com.gartenix.atp.mobile.loyalty.features.terms.TermsAndConditionsActivity
import com.gartenix.ilumio.mobile.concierge.features.BaseFragment
import com.gartenix.ilumio.mobile.concierge.mvp.MvpLifecycle
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class AtlantisLoyaltyIntroFragment : BaseFragment(),
    AtlantisLoyaltyIntroContract.View {

    @Inject
    lateinit var presenter: AtlantisLoyaltyIntroContract.Presenter

    companion object {
        fun newInstance(): AtlantisLoyaltyIntroFragment {
            return AtlantisLoyaltyIntroFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)
        // Registers an observer built from the presenter and this view; it needs the injected
        // presenter, so it must come after inject.
        lifecycle.addObserver(MvpLifecycle(presenter, this))
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both listeners forward to the presenter instead of navigating directly, so
        // presenter-side work such as analytics runs first.
        getView()!!.findViewById<TextView>(R.id.terms_and_conditions_navigation)
            .setOnClickListener {
                presenter.onTermsAndConditionsClicked()
            }
        getView()!!.findViewById<Button>(R.id.btn_loyalty_sign_in)
            .setOnClickListener {
                presenter.showActivationPhone()
            }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_loyalty_sign_in
    }

    override fun showTermsAndConditions() {
        startActivity(Intent(context, TermsAndConditionsActivity::class.java))
    }

    /**
     * Swaps in a fresh phone-entry fragment through the base class replaceFragment helper.
     */
    override fun showActivationPhone() {
        replaceFragment(AtlantisLoyaltyPhoneFragment.newInstance())
    }
}
