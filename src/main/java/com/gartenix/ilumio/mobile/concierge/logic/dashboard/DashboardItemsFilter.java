/*
 * Decides which dashboard items are shown. An item passes only if both the per-action rules from
 * DashboardAction and the visibility tags checked by VisibilityFilter allow it for the current
 * check-in and login state. filterChildrenItems applies this test to a parent's children and
 * replaces them with the sorted items that pass.
 */
package com.gartenix.ilumio.mobile.concierge.logic.dashboard;

import com.gartenix.ilumio.mobile.concierge.data.database.model.dashboard.DashboardItemModel;
import com.gartenix.ilumio.mobile.concierge.features.dashboard.data.DashboardListElementData;
import com.gartenix.ilumio.mobile.concierge.logic.common.VisibilityFilter;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class DashboardItemsFilter  {
    public static boolean filter(DashboardItemModel item, boolean isCheckedIn, boolean isLoggerUser) {
        return filterDashboardItemsByAppRules(item, isCheckedIn, isLoggerUser)
                && VisibilityFilter.filterItemsByVisibility(item.getVisibility(), isCheckedIn, isLoggerUser);
    }

    /**
     * Requires item.getData() to be non-null, because it is dereferenced twice.
     */
    public static boolean filter(DashboardListElementData item, boolean isCheckedIn, boolean isLoggerUser){
        return filterDashboardItemsByAppRules(item.getData(), isCheckedIn, isLoggerUser)
                && VisibilityFilter.filterItemsByVisibility(item.getData().getVisibility(), isCheckedIn, isLoggerUser);
    }

    public static boolean filterDashboardItemsByAppRules(DashboardItemModel item, boolean isCheckedIn, boolean isLogged){
        final DashboardAction action = item.getAction();

        // An item without an action skips every rule below and passes.
        if(action == null) {
            return true;
        }

        // InfoPage items are always rejected here, whatever the user's state.
        if (action == DashboardAction.InfoPage) {
            return false;
        }

        // For example, Bill for a user who is logged in but not checked in fails at this check.
        if (action.isOnlyForGuest() && !isCheckedIn) {
            return false;
        }

        if (action.isOnlyForUnchecked() && isCheckedIn) {
            return false;
        }

        if (action.isOnlyForLoggedUser() && !isLogged) {
            return false;
        }

        if (action.isOnlyForNotLoggedUser() && isLogged) {
            return false;
        }

        // Checked last, so the supplier runs only once every flag check has passed.
        if (action.isHidden()){
            return false;
        }

        return true;
    }

    public static void filterChildrenItems(DashboardListElementData data, boolean isCheckedIn, boolean isLogged){
        if (data == null || data.getChildren() == null){
            return;
        }

        List<DashboardListElementData> children = new ArrayList<>();
        // Without a scheduler this chain runs synchronously, so children is filled before
        // setChildren. toSortedList uses natural ordering, so the elements must be Comparable.
        Observable.from(data.getChildren())
                    .filter(i -> filter(i, isCheckedIn, isLogged))
                    .toSortedList()
                    .subscribe(children::addAll);

        data.setChildren(children);
    }

    /**
     * Items other than the weather widget always count as valid; a weather widget needs weather
     * data that is present, valid and no older than one day.
     */
    public static boolean isValidWeatherItem(DashboardListElementData data) {
        if (data.getAction() != DashboardAction.WeatherInfoWidget) {
            return true;
        }
        return data.getWeather() != null && data.getWeather().isValid() && data.getWeather().isNotOlderThanOneDay();
    }
}
