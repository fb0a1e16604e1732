/*
 * Declares the view and presenter interfaces of the loyalty preferences screen: the presenter
 * builds the toolbar and list, then pushes full or single-row updates back.
 */
package com.gartenix.atp.mobile.loyalty.features.preferences

import com.gartenix.ilumio.mobile.concierge.mvp.MvpContract

class LoyaltyPreferencesContract {

    interface View : MvpContract.View {
        fun setupToolbar()
        fun setupPreferencesView()
        fun showPreferences(preferences: List<LoyaltyPreferenceStateWrapper>)
        fun refreshPreference(preference: LoyaltyPreferenceStateWrapper)
    }

    interface Presenter : MvpContract.Presenter<View> {
        fun setUpView()
        fun onPreferenceChanged(preference: LoyaltyPreferenceStateWrapper)
    }
}
