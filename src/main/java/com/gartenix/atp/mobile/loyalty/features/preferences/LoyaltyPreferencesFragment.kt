/*
 * Fragment that shows loyalty preferences as a wrapping, centered grid and hands every toggle to
 * an injected presenter. Dagger injects the presenter in onAttach, onCreate binds it to the
 * lifecycle, and onViewCreated asks it to set up the view. The presenter then calls back into
 * setupToolbar and setupPreferencesView, and later showPreferences or refreshPreference. Those
 * callbacks reach the layout through view!!, so they need the view to exist.
 */
package com.gartenix.atp.mobile.loyalty.features.preferences

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import com.gartenix.atp.mobile.loyalty.R
import com.gartenix.ilumio.mobile.concierge.features.BaseFragment
import com.gartenix.ilumio.mobile.concierge.mvp.MvpLifecycle
import com.gartenix.ilumio.mobile.concierge.ui.lists.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class LoyaltyPreferencesFragment : BaseFragment(), LoyaltyPreferencesContract.View {

    @Inject
    lateinit var presenter: LoyaltyPreferencesContract.Presenter

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so presenter is set before the base class or
        // onCreate uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered after injection, so the observer is built with a non-null presenter.
        lifecycle.addObserver(MvpLifecycle(presenter, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called here rather than in onCreate because setup reads views through view!!.
        presenter.setUpView()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_loyalty_preferences
    }

    override fun setupToolbar() {
        setToolbarBackButtonAction()
        showToolbarBackButton()
    }

    private fun setToolbarBackButtonAction() {
        view!!.findViewById<ImageView>(R.id.toolbar_back_button).setOnClickListener { this.back() }
    }

    private fun showToolbarBackButton() {
        view!!.findViewById<ImageView>(R.id.toolbar_back_button).visibility = View.VISIBLE
    }

    /**
     * Relies on setupPreferencesView having installed a LoyaltyPreferencesAdapter; the cast fails
     * otherwise.
     */
    override fun showPreferences(preferences: List<LoyaltyPreferenceStateWrapper>) {
        (view!!.findViewById<RecyclerView>(R.id.loyaltyPreferences).adapter as LoyaltyPreferencesAdapter).update(preferences)
    }

    override fun refreshPreference(preference: LoyaltyPreferenceStateWrapper) {
        (view!!.findViewById<RecyclerView>(R.id.loyaltyPreferences).adapter as LoyaltyPreferencesAdapter).refresh(preference)
    }

    override fun setupPreferencesView() {
        val flexboxLayoutManager = FlexboxLayoutManager(context).apply {
            flexWrap = FlexWrap.WRAP
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.CENTER
        }

        // WRAP with ROW fills each row and moves items to a new line when it is full; CENTER
        // centers each line.
        view!!.findViewById<RecyclerView>(R.id.loyaltyPreferences).layoutManager = flexboxLayoutManager
        view!!.findViewById<RecyclerView>(R.id.loyaltyPreferences).adapter = LoyaltyPreferencesAdapter { presenter.onPreferenceChanged(it) }
    }

    companion object {
        fun newInstance(): LoyaltyPreferencesFragment {
            return LoyaltyPreferencesFragment()
        }
    }

}
