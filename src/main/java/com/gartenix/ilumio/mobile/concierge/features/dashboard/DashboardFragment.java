/*
 * Base screen that shows a list of dashboard tiles and leaves the data source and navigation
 * action to subclasses. After view creation it builds a router, configures the navigation bar and
 * sets up the recycler from hotel-level options, falling back to a default for each option. It
 * then loads data: the Single from getDashboardData feeds setDashboard, which pushes items into
 * the adapter and toggles the empty state. Event bus messages for check-out and pairing trigger a
 * reload, and the pairing one clears the repository first. A tile click either shows an event
 * through the router or posts the tile's data.
 */
package com.gartenix.ilumio.mobile.concierge.features.dashboard;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.config.menu.BottomMenuConfigProvider;
import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelper;
import com.gartenix.ilumio.mobile.concierge.data.database.model.calendar.EventModel;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.data.subscribe.BaseOnSubscribe;
import com.gartenix.ilumio.mobile.concierge.features.BaseFragment;
import com.gartenix.ilumio.mobile.concierge.features.dashboard.adapters.DashboardAdapter;
import com.gartenix.ilumio.mobile.concierge.features.dashboard.data.Dashboard;
import com.gartenix.ilumio.mobile.concierge.features.dashboard.data.DashboardListElementData;
import com.gartenix.ilumio.mobile.concierge.features.dashboard.events.DashboardCheckoutEvent;
import com.gartenix.ilumio.mobile.concierge.features.dashboard.services.DashboardRepository;
import com.gartenix.ilumio.mobile.concierge.features.sidebar.events.PairedEvent;
import com.gartenix.ilumio.mobile.concierge.helpers.AppFragmentsRouter;
import com.gartenix.ilumio.mobile.concierge.helpers.AppFragmentsRouterImpl;
import com.gartenix.ilumio.mobile.concierge.ui.lists.RecyclerView;
import com.gartenix.ilumio.mobile.concierge.utils.LanguageUtilsMethods;
import com.gartenix.ilumio.mobile.concierge.utils.StringUtils;
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView;
import com.gartenix.ilumio.mobile.concierge.view.tile.adapter.TilesListAdapter;
import com.gartenix.ilumio.mobile.concierge.view.tile.list.tileslist.TilesListElementClickListener;

import java.util.List;

import javax.inject.Inject;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Single;

public abstract class DashboardFragment extends BaseFragment {

    @BindView(R.id.recycler_view_dashboard)
    protected RecyclerView recyclerViewDashboard;

    @BindView(R.id.navigation_view_dashboard)
    protected NavigationView navigationViewDashboard;

    @Inject protected LanguageUtilsMethods languageUtils;

    @Inject public BottomMenuConfigProvider bottomMenuConfigProvider;

    @Inject DashboardRepository dashboardDataService;

    /**
     * Created in setRecyclerView and read by setDashboard, so it must be assigned before any
     * dashboard data arrives.
     */
    protected TilesListAdapter<DashboardListElementData> adapter;
    /**
     * Assigned in onViewCreated; the click listener reads it only when a click happens, after the
     * view exists.
     */
    protected AppFragmentsRouter router;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dashboard;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void refreshDashboard() {
        fetchDashboard();
    }

    /**
     * Returns a new listener on each call, so the hotel options and the default adapter each get
     * their own instance.
     */
    protected TilesListElementClickListener getOnClick() {
        // The clicked element's data wins; the clicked tile itself is the fallback.
        return (clickedItem, dashboardData) -> {
            // An EventModel is shown through the router instead of being posted. Data that is
            // neither type falls through to the clicked tile, which is ignored unless it is itself
            // a DashboardListElementData.
            if (dashboardData instanceof EventModel) {
                router.showEvent((EventModel) dashboardData);
            } else if (dashboardData instanceof DashboardListElementData) {
                itemClick((DashboardListElementData) dashboardData);
            } else {
                if (clickedItem instanceof DashboardListElementData) {
                    itemClick((DashboardListElementData) clickedItem);
                }
            }
        };
    }

    @Override
    public void onAttach(Activity activity) {
        // Injection is requested before super.onAttach runs.
        injectDependencies();
        super.onAttach(activity);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        router = new AppFragmentsRouterImpl(getBaseActivity());
        if (navigationViewDashboard != null) {
            navigationViewDashboard.setNavigationAction(this);
            navigationViewDashboard.setIsBack(isBackButton());
        }
        // The recycler and its adapter must be set up before fetchDashboard, because setDashboard
        // calls adapter.update and would throw on a null adapter.
        setRecyclerView(getDashboardOptions());
        fetchDashboard();
    }

    /**
     * Options come from hotel settings, which receive this fragment's click listener and the
     * subclass's navigation action; subclasses may override this to supply their own.
     */
    protected DashboardRecyclerOptions getDashboardOptions() {
        return HotelSettingsHelper.getInstance().getDefaultDashboardRecyclerOptions(getOnClick(), getNavigationAction());
    }

    protected void setRecyclerView(DashboardRecyclerOptions options) {
        adapter = getDashboardAdapter(options);
        setLayoutManager(options);
        setRecyclerViewDecoration(options);
        recyclerViewDashboard.setAdapter(adapter);
    }

    protected TilesListAdapter<DashboardListElementData> getDashboardAdapter(DashboardRecyclerOptions options) {
        // Uses the options' adapter when both the options and that adapter are non-null; otherwise
        // it uses a DashboardAdapter bound to a fresh click listener.
        return options != null && options.getDashboardAdapter() != null ? options.getDashboardAdapter() : getDefaultDashboardAdapter();
    }

    private TilesListAdapter<DashboardListElementData> getDefaultDashboardAdapter() {
        return new DashboardAdapter(getOnClick());
    }

    private LinearLayoutManager getDefaultLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    /**
     * Decorations are only ever added, so each call appends the listed ones to any already on the
     * recycler; null options or an empty list add none.
     */
    private void setRecyclerViewDecoration(DashboardRecyclerOptions options) {
        if (options != null) {
            List<androidx.recyclerview.widget.RecyclerView.ItemDecoration> itemDecorations = options.getItemDecorations();
            if (itemDecorations != null && itemDecorations.size() > 0) {
                for (androidx.recyclerview.widget.RecyclerView.ItemDecoration decoration : itemDecorations) {
                    recyclerViewDashboard.addItemDecoration(decoration);
                }
            }
        }
    }

    /**
     * Falls back to a vertical LinearLayoutManager on the activity when the options or their
     * layout manager are null.
     */
    private void setLayoutManager(DashboardRecyclerOptions options) {
        if (options != null && options.getLinearLayoutManager() != null) {
            recyclerViewDashboard.setLayoutManager(options.getLinearLayoutManager());
        } else {
            recyclerViewDashboard.setLayoutManager(getDefaultLayoutManager());
        }
    }

    @Override
    protected BaseOnSubscribe.NetworkPolicy getFragmentDefaultNetworkPolicy() {
        return BaseOnSubscribe.NetworkPolicy.NORMAL;
    }

    @Override
    public Integer getMenuItemPosition() {
        return null;
    }

    @Override
    public boolean isTopLevelFragment() {
        return true;
    }

    /**
     * No routing happens here: the tile's data object performs its own action through post().
     */
    private void itemClick(DashboardListElementData tile) {
        tile.getData().post();
    }

    protected abstract Single<Dashboard> getDashboardData();

    protected abstract NavigationView.NavigationAction getNavigationAction();

    protected boolean isBackButton() {
        return true;
    }

    /**
     * The loader shown here is hidden in setDashboard on success or in the error handler; on error
     * the empty state is shown before the error is handled.
     */
    protected void fetchDashboard() {
        showLoader();

        getDashboardData().subscribe(this::setDashboard, e -> {
            noItemsVisibility(true);
            handleError(e);
            hideLoader();
        });
    }

    /**
     * An empty item list shows the empty state: for example, zero items passes true to
     * noItemsVisibility while three items pass false.
     */
    protected void setDashboard(Dashboard dashboards) {
        adapter.update(dashboards.getItems());
        noItemsVisibility(dashboards.getItems().size() == 0);

        hideLoader();
    }

    /**
     * Resolves the dashboard name for the selected language and replaces the navigation title only
     * when the result has non-whitespace text, so a missing translation keeps the previous title.
     */
    protected void setDashboardHeaderTitle(Dashboard dashboard) {
        String title = MultiLang.getValue(languageUtils.getSelectedLanguage(), dashboard.getName());
        if (navigationViewDashboard != null && StringUtils.isNotEmptyWithTrim(title)) {
            navigationViewDashboard.setTitle(title);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(DashboardCheckoutEvent dashboardCheckoutEvent) {
        fetchDashboard();
    }

    /**
     * The repository is cleared before refetching, unlike the check-out handler above, which
     * refetches without clearing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPairedEvent(PairedEvent pairedEvent) {
        dashboardDataService.clear();
        fetchDashboard();
    }

    /**
     * Lombok-built optional recycler settings. Any field left null falls back to this fragment's
     * defaults: a DashboardAdapter, a vertical LinearLayoutManager and no decorations.
     */
    @Getter
    @Setter
    @Builder
    public static class DashboardRecyclerOptions {
        private TilesListAdapter<DashboardListElementData> dashboardAdapter;
        private List<androidx.recyclerview.widget.RecyclerView.ItemDecoration> itemDecorations;
        private androidx.recyclerview.widget.RecyclerView.LayoutManager linearLayoutManager;
    }
}
