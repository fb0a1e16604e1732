/*
 * Supplies the concrete fragment for each screen in FragmentFactory by calling that fragment's
 * newInstance, and holds no state of its own. Screens with no dedicated fragment return
 * EmptyPlaceholderFragment, so each call still yields a displayable BaseFragment; these are every
 * loyalty screen plus Instagram and search. Because the class is open and its overrides are not
 * final, a subclass can override single methods to replace placeholders with real screens and
 * inherit the rest.
 */
package com.gartenix.ilumio.mobile.concierge.config.factories

import com.gartenix.ilumio.mobile.concierge.features.BaseFragment
import com.gartenix.ilumio.mobile.concierge.features.EmptyPlaceholderFragment
import com.gartenix.ilumio.mobile.concierge.features.booking.BookingFragment
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowFragment
import com.gartenix.ilumio.mobile.concierge.features.checkout.CheckOutInitFragment
import com.gartenix.ilumio.mobile.concierge.features.contact.ContactFragment
import com.gartenix.ilumio.mobile.concierge.features.contact.SendMessageToFriendFragment
import com.gartenix.ilumio.mobile.concierge.features.dashboard.DashboardListFragment
import com.gartenix.ilumio.mobile.concierge.features.dashboard.InitialDashboardFragment
import com.gartenix.ilumio.mobile.concierge.features.doorlock.DoorLockFragment
import com.gartenix.ilumio.mobile.concierge.features.guestIssues.GuestIssuesServiceDetailsFragment
import com.gartenix.ilumio.mobile.concierge.features.services.ServicesFragment

open class FragmentFactoryImpl : FragmentFactory {
    /**
     * The default dashboard takes no id, unlike getDashboardFragment, which builds a
     * DashboardListFragment for a given id and name.
     */
    override fun getDefaultDashboardFragment(): BaseFragment {
        return InitialDashboardFragment.newInstance()
    }

    override fun getServiceDashboard(): BaseFragment {
        return ServicesFragment.newInstance()
    }

    override fun getDashboardFragment(dashboardId: Int, dashboardName: String): BaseFragment {
        return DashboardListFragment.newInstance(dashboardId, dashboardName)
    }

    override fun getBookingFragment(): BaseFragment {
        return BookingFragment.newInstance()
    }

    override fun getContactUsFragment(): BaseFragment {
        return ContactFragment.newInstance()
    }

    /**
     * dashboardId is ignored, so every id yields the same EmptyPlaceholderFragment. An override
     * has to read it to show a specific linked dashboard.
     */
    override fun getLinkedLoyaltyDashboardFragment(dashboardId: Int): BaseFragment {
        return EmptyPlaceholderFragment.newInstance()
    }

    override fun getCheckInFlowFragment(): BaseFragment {
        return CheckInFlowFragment.newInstance()
    }

    override fun getCheckOutFlowFragment(): BaseFragment {
        return CheckOutInitFragment.newInstance()
    }

    /**
     * Like every other loyalty method here, this returns the placeholder unless a subclass
     * overrides it.
     */
    override fun getLoyaltyTermsAndConditions(): BaseFragment {
        return EmptyPlaceholderFragment.newInstance()
    }

    override fun getLoyaltyExploreDashboard(): BaseFragment {
        return EmptyPlaceholderFragment.newInstance()
    }

    override fun getLoyaltyDiscount(): BaseFragment {
        return EmptyPlaceholderFragment.newInstance()
    }

    override fun getLoyaltyTransactions(): BaseFragment {
        return EmptyPlaceholderFragment.newInstance()
    }

    override fun getLoyaltyPreferences(): BaseFragment {
        return EmptyPlaceholderFragment.newInstance()
    }

    override fun getLoyaltyRewards(): BaseFragment {
        return EmptyPlaceholderFragment.newInstance()
    }

    override fun getLoyaltyOffers(): BaseFragment {
        return EmptyPlaceholderFragment.newInstance()
    }

    override fun getLoyaltyRefer(): BaseFragment {
        return EmptyPlaceholderFragment.newInstance()
    }

    /**
     * linkId is passed unchanged to GuestIssuesServiceDetailsFragment.newInstance, so the caller
     * decides which guest issue link opens.
     */
    override fun getGuestIssueFragment(linkId: Int): BaseFragment {
        return GuestIssuesServiceDetailsFragment.newInstance(linkId)
    }

    override fun getInstagramFragment(): BaseFragment {
        return EmptyPlaceholderFragment.newInstance()
    }

    /**
     * Recommending to a friend reuses SendMessageToFriendFragment from the contact feature rather
     * than a separate screen.
     */
    override fun getRecommendToFriendFragment(): BaseFragment {
        return SendMessageToFriendFragment.newInstance()
    }

    override fun getSearchFragment(): BaseFragment {
        return EmptyPlaceholderFragment.newInstance()
    }

    override fun getLoyaltyProfile(): BaseFragment {
        return EmptyPlaceholderFragment.newInstance()
    }

    /**
     * Door lock is among the screens backed by a real fragment rather than the placeholder.
     */
    override fun getDoorLockFragment(): BaseFragment {
        return DoorLockFragment.newInstance()
    }
}
