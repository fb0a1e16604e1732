/*
 * Shows the hotel services dashboard using the shared behaviour of DashboardFragment. It injects
 * its own services before attaching, supplies the services dashboard as the data source, reports a
 * display event to analytics once the view exists, and looks up its bottom-menu slot through the
 * link for the services dashboard. It is a top-level screen without a back button and acts as its
 * own navigation action.
 */
package com.gartenix.ilumio.mobile.concierge.features.services;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService;
import com.gartenix.ilumio.mobile.concierge.config.menu.BottomMenuConfigProvider;
import com.gartenix.ilumio.mobile.concierge.features.dashboard.DashboardFragment;
import com.gartenix.ilumio.mobile.concierge.features.dashboard.data.Dashboard;
import com.gartenix.ilumio.mobile.concierge.features.dashboard.services.DashboardRepository;
import com.gartenix.ilumio.mobile.concierge.logic.actions.ItemAction;
import com.gartenix.ilumio.mobile.concierge.logic.common.InAppLink;
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView;

import javax.inject.Inject;

import rx.Single;

public class ServicesFragment extends DashboardFragment {

    @Inject
    DashboardRepository dashboardDataService;

    @Inject
    AnalyticsService analyticsService;

    @Inject
    BottomMenuConfigProvider bottomMenuConfigProvider;

    public static ServicesFragment newInstance(){
        return new ServicesFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        // Injection runs before super.onAttach, so the injected fields are already set when the
        // superclass's attach handling runs.
        injectDependencies();
        super.onAttach(activity);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called after super.onViewCreated, so the event fires once the base view setup has
        // finished.
        analyticsService.servicesDisplayed();
    }

    @Override protected Single<Dashboard> getDashboardData() {
        return dashboardDataService.getServicesDashboard();
    }

    @Override public Integer getMenuItemPosition() {
        // The position comes from the bottom menu configuration, matched by the services dashboard
        // action; the three null arguments carry no extra link data.
        return bottomMenuConfigProvider.getPosition(new InAppLink(ItemAction.HOTEL_SERVICE_DASHBOARD, null, null, null));
    }

    @Override protected NavigationView.NavigationAction getNavigationAction() {
        // Returning itself means this fragment receives the navigation callbacks.
        return this;
    }

    @Override public boolean isTopLevelFragment() {
        return true;
    }

    @Override protected boolean isBackButton() {
        return false;
    }
}
