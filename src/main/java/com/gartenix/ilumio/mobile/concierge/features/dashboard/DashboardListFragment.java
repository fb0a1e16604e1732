/*
 * Shows one dashboard chosen by id. It reuses DashboardFragment for the screen and supplies only
 * which dashboard to load. newInstance stores the id and name in the arguments bundle, and
 * loadFragmentArguments copies them into fields. getDashboardData asks the repository for that id,
 * and onViewCreated reports the id and name to analytics.
 */
package com.gartenix.ilumio.mobile.concierge.features.dashboard;

import android.os.Bundle;
import android.view.View;

import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService;
import com.gartenix.ilumio.mobile.concierge.di.Singleton;
import com.gartenix.ilumio.mobile.concierge.features.dashboard.data.Dashboard;
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView;

import rx.Single;

/**
 * Specific fragment that displays dashboard by dashboard id.
 */
public class DashboardListFragment extends DashboardFragment {
    protected static final String KEY_DASHBOARD_ID = "DashboardListFragment::DashboardId";
    protected static final String KEY_DASHBOARD_NAME = "DashboardListFragment::DashboardName";
    private AnalyticsService analyticsService = Singleton.analyticsService();
    /**
     * Holds -1 until loadFragmentArguments reads the bundle. Bundle.getInt returns 0, not -1, when
     * the key is absent.
     */
    private int dashboardId = -1;
    private String dashboardName = "";

    /**
     * Static creator of this fragment.
     *
     * @param dashboardId dashboard id
     * @param dashboardTitle dashboard name
     * @return fragment instance
     */
    public static DashboardListFragment newInstance(int dashboardId, String dashboardTitle) {
        Bundle args = new Bundle();

        args.putInt(KEY_DASHBOARD_ID, dashboardId);
        args.putString(KEY_DASHBOARD_NAME, dashboardTitle);
        DashboardListFragment fragment = new DashboardListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sends the id and name the fields hold at this moment. They match the arguments only if
        // loadFragmentArguments has already run.
        analyticsService.dashboardDisplayed(dashboardId, dashboardName);
    }

    @Override
    protected void loadFragmentArguments(Bundle args) {
        super.loadFragmentArguments(args);

        dashboardId = args.getInt(KEY_DASHBOARD_ID);
        dashboardName = args.getString(KEY_DASHBOARD_NAME);
    }

    @Override
    protected Single<Dashboard> getDashboardData() {
        return dashboardDataService.getDashboard(dashboardId);
    }

    @Override
    protected NavigationView.NavigationAction getNavigationAction() {
        // Returning this compiles only because the fragment already implements
        // NavigationView.NavigationAction through DashboardFragment, so the fragment handles its
        // own navigation actions.
        return this;
    }

}
