/*
 * Maps each check-in step that ICheckInFlowFragmentFactory exposes to a fragment. Every call
 * builds a new instance through that fragment's newInstance, so a fragment is never reused across
 * transactions of the flow's child container. The class has no state and no constructor
 * dependencies.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.flow

import com.gartenix.ilumio.mobile.concierge.features.BaseFragment
import com.gartenix.ilumio.mobile.concierge.features.EmptyPlaceholderFragment
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.guestdetails.CheckInGuestDetailsFragment
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.payments.CheckInPaidInAdvanceFragment
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.payments.WsPayCheckInFragment
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.preferences.CheckInPreferencesFragment
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.transactiontypeselection.CheckInTransactionTypeSelectionFragment
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.typeselection.CheckInTypeSelectionFragment
import com.gartenix.ilumio.mobile.concierge.features.payment.pxp.PxpPaymentFragment

import javax.inject.Inject

open class CheckInFlowFragmentFactory @Inject constructor() : ICheckInFlowFragmentFactory {
    override fun getCheckInSelectionFragment(): BaseFragment {
        return CheckInTypeSelectionFragment.newInstance()
    }

    override fun getGuestDetailsFragment(): BaseFragment {
        return CheckInGuestDetailsFragment.newInstance()
    }

    override fun getCheckInPreferencesFragment(): BaseFragment {
        return CheckInPreferencesFragment.newInstance()
    }

    override fun getCheckInTransactionTypeSelectionFragment(): BaseFragment {
        return CheckInTransactionTypeSelectionFragment.newInstance()
    }

    /**
     * The payment steps return their fragments as plain BaseFragment, the same as the other steps,
     * so the flow fragment's showFragment can host any of them.
     */
    override fun getPxpPaymentsFragment(): BaseFragment {
        return PxpPaymentFragment.newInstance()
    }
    /**
     * Each step for paying at check-in has its own fragment type, and the caller picks the getter
     * for the case.
     */
    override fun getCheckInPaidInAdvanceFragment(): BaseFragment {
        return CheckInPaidInAdvanceFragment.newInstance()
    }

    override fun getWsPayCheckInFragment(): BaseFragment {
        return WsPayCheckInFragment.newInstance()
    }

    override fun getCheckInEstimatedTimeOfArrivalFragment(): BaseFragment {
        return EmptyPlaceholderFragment.newInstance()
    }

    override fun getCheckInCarPlatesFragment(): BaseFragment {
        return EmptyPlaceholderFragment.newInstance()
    }

    override fun getMembershipCarsStepFragment(): BaseFragment {
        return EmptyPlaceholderFragment.newInstance()
    }

    override fun getAdditionalServicesStepFragment(): BaseFragment {
        return EmptyPlaceholderFragment.newInstance()
    }
}
