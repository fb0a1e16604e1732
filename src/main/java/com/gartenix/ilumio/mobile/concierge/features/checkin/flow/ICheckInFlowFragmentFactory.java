package com.gartenix.ilumio.mobile.concierge.features.checkin.flow;

import com.gartenix.ilumio.mobile.concierge.features.BaseFragment;

/**
 * Gives the screen of each check-in step. A Java interface, so Kotlin steps can read the
 * screens with property syntax.
 */
public interface ICheckInFlowFragmentFactory {
    BaseFragment getCheckInSelectionFragment();

    BaseFragment getGuestDetailsFragment();

    BaseFragment getCheckInPreferencesFragment();

    BaseFragment getCheckInTransactionTypeSelectionFragment();

    BaseFragment getPxpPaymentsFragment();

    BaseFragment getCheckInPaidInAdvanceFragment();

    BaseFragment getWsPayCheckInFragment();

    BaseFragment getCheckInEstimatedTimeOfArrivalFragment();

    BaseFragment getCheckInCarPlatesFragment();

    BaseFragment getMembershipCarsStepFragment();

    BaseFragment getAdditionalServicesStepFragment();
}
