/*
 * A subclass of FragmentFactoryImpl that replaces eleven screens with app-specific ones: the
 * contact screen and ten loyalty-module fragments. Each override builds a fresh fragment through
 * that fragment's newInstance factory and returns it as a BaseFragment. Any screen not overridden
 * here comes from the base class.
 */
package com.gartenix.tac.mobile.concierge.config

import com.gartenix.atp.mobile.loyalty.features.dashboard.LinkedLoyaltyDashboardFragment
import com.gartenix.atp.mobile.loyalty.features.dashboard.LoyaltyDashboardFragment
import com.gartenix.atp.mobile.loyalty.features.discount.LoyaltyDiscountFragment
import com.gartenix.atp.mobile.loyalty.features.offers.LoyaltyOffersFragment
import com.gartenix.atp.mobile.loyalty.features.preferences.LoyaltyPreferencesFragment
import com.gartenix.atp.mobile.loyalty.features.profile.LoyaltyProfileFragment
import com.gartenix.atp.mobile.loyalty.features.refer.LoyaltyReferFragment
import com.gartenix.atp.mobile.loyalty.features.rewards.LoyaltyRewardsFragment
import com.gartenix.atp.mobile.loyalty.features.terms.TermsAndConditionsFragment
import com.gartenix.atp.mobile.loyalty.features.transactions.LoyaltyTransactionsFragment
import com.gartenix.ilumio.mobile.concierge.config.factories.FragmentFactoryImpl
import com.gartenix.ilumio.mobile.concierge.features.BaseFragment
import com.gartenix.tac.mobile.concierge.features.contact.AtlantisContactFragment

/**
 * The TAC screens: the loyalty entries open the loyalty module's fragments and "contact us" opens
 * the TAC contact screen; everything else is the concierge default.
 */
class TacFragmentFactory : FragmentFactoryImpl() {
    /**
     * Every call creates a new fragment; none is cached here.
     */
    override fun getContactUsFragment(): BaseFragment = AtlantisContactFragment.newInstance()
    override fun getLoyaltyTermsAndConditions(): BaseFragment = TermsAndConditionsFragment.newInstance()
    override fun getLoyaltyExploreDashboard(): BaseFragment = LoyaltyDashboardFragment.newInstance()
    /**
     * The only entry that takes an argument; dashboardId goes to the fragment's factory unchanged.
     */
    override fun getLinkedLoyaltyDashboardFragment(dashboardId: Int): BaseFragment = LinkedLoyaltyDashboardFragment.newInstance(dashboardId)
    override fun getLoyaltyDiscount(): BaseFragment = LoyaltyDiscountFragment.newInstance()
    override fun getLoyaltyTransactions(): BaseFragment = LoyaltyTransactionsFragment.newInstance()
    override fun getLoyaltyPreferences(): BaseFragment = LoyaltyPreferencesFragment.newInstance()
    override fun getLoyaltyRewards(): BaseFragment = LoyaltyRewardsFragment.newInstance()
    override fun getLoyaltyOffers(): BaseFragment = LoyaltyOffersFragment.newInstance()
    override fun getLoyaltyRefer(): BaseFragment = LoyaltyReferFragment.newInstance()
    override fun getLoyaltyProfile(): BaseFragment = LoyaltyProfileFragment.newInstance()
}
