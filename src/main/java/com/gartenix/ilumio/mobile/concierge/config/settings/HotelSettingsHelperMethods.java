/*
 * Only the dashboard method takes input: the caller hands in its tile click listener and
 * navigation action, while every other method takes no arguments and answers from the settings
 * alone.
 */
package com.gartenix.ilumio.mobile.concierge.config.settings;

import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.guestdetails.CheckInField;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.typeselection.CheckInType;
import com.gartenix.ilumio.mobile.concierge.features.dashboard.DashboardFragment;
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView;
import com.gartenix.ilumio.mobile.concierge.view.tile.list.tileslist.TilesListElementClickListener;

import java.util.List;

/**
 * The hotel settings that injected classes read through HotelSettingsHelper.
 */
public interface HotelSettingsHelperMethods {

    /**
     * Profile fields are named by strings, unlike check-in fields, which come as CheckInField
     * values.
     */
    List<String> profileFieldsToShow();

    HotelSettingsProvider.PaymentProviderType getPaymentProviderType();

    DashboardFragment.DashboardRecyclerOptions getMainDashboardRecyclerOptions(
            TilesListElementClickListener tilesListElementClickListener,
            NavigationView.NavigationAction navigationAction);

    boolean isSpecialShowHotelsEnabled();

    List<CheckInType> getEnabledCheckInTypes();

    List<CheckInField> getCheckInFieldsToShow();
}
