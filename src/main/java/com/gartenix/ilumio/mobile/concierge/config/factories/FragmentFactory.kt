/*
 * Declares one creator per app screen, each returning a BaseFragment, so callers obtain screens
 * without knowing the concrete fragment classes. Implementations decide which fragment backs each
 * screen and may return a placeholder. Three methods take arguments: a dashboard id and name, a
 * dashboard id, or a link id.
 */
package com.gartenix.ilumio.mobile.concierge.config.factories

import com.gartenix.ilumio.mobile.concierge.features.BaseFragment

interface FragmentFactory {
    fun getDefaultDashboardFragment(): BaseFragment
    fun getServiceDashboard(): BaseFragment
    fun getDashboardFragment(dashboardId: Int, dashboardName: String): BaseFragment
    fun getBookingFragment(): BaseFragment
    fun getLoyaltyTermsAndConditions(): BaseFragment
    fun getLoyaltyExploreDashboard(): BaseFragment
    /**
     * FragmentFactoryImpl ignores dashboardId here and returns a placeholder.
     */
    fun getLinkedLoyaltyDashboardFragment(dashboardId: Int): BaseFragment
    fun getContactUsFragment(): BaseFragment
    fun getLoyaltyDiscount(): BaseFragment
    fun getLoyaltyTransactions(): BaseFragment
    fun getLoyaltyPreferences(): BaseFragment
    fun getLoyaltyRewards(): BaseFragment
    fun getLoyaltyOffers(): BaseFragment
    fun getLoyaltyRefer(): BaseFragment
    fun getGuestIssueFragment(linkId: Int): BaseFragment
    fun getInstagramFragment(): BaseFragment
    fun getCheckInFlowFragment(): BaseFragment
    fun getCheckOutFlowFragment(): BaseFragment
    fun getRecommendToFriendFragment(): BaseFragment
    fun getSearchFragment(): BaseFragment
    fun getLoyaltyProfile(): BaseFragment
    fun getDoorLockFragment(): BaseFragment
}
