/*
 * Screen that lists the active hotels and lets the user pick one. onViewCreated sets up the list
 * and adapter, then prepares navigation and starts the load. The loaded HotelModels are wrapped as
 * ExpandableHotelItems, and the one whose server id matches the currently selected hotel id is
 * marked as selected. Picking a hotel posts the selected-hotel event and replaces this screen with
 * the default dashboard fragment. When a row expands, the surrounding app bar collapses and the
 * row is smooth-scrolled to the top. A HotelExpandedEvent clears the expanded flag on every item
 * the fragment holds.
 */
package com.gartenix.ilumio.mobile.concierge.features.hotels;

import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.activity.MainActivity;
import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService;
import com.gartenix.ilumio.mobile.concierge.data.database.model.hotels.HotelModel;
import com.gartenix.ilumio.mobile.concierge.di.Singleton;
import com.gartenix.ilumio.mobile.concierge.features.BaseFragment;
import com.gartenix.ilumio.mobile.concierge.features.hotels.adapters.HotelsAdapter;
import com.gartenix.ilumio.mobile.concierge.features.hotels.data.ExpandableHotelItem;
import com.gartenix.ilumio.mobile.concierge.features.hotels.events.HotelExpandedEvent;
import com.gartenix.ilumio.mobile.concierge.helpers.HotelHelper;
import com.gartenix.ilumio.mobile.concierge.utils.CollectionUtils;
import com.gartenix.ilumio.mobile.concierge.view.base.PaddingRecyclerView;
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView;
import com.gartenix.ilumio.mobile.concierge.view.tile.list.expandablelist.ExpandableListItemView;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HotelSelectionFragment extends BaseFragment implements OnItemViewExpandedListener {
    @BindView(R.id.navigation_hotels)
    NavigationView navigationView;

    @BindView(R.id.items)
    PaddingRecyclerView hotelsView;

    private HotelsAdapter adapter;
    /**
     * Holds the same item objects that were handed to the adapter, so flag changes made through
     * this list reach the adapter's rows.
     */
    private List<ExpandableHotelItem> hotels = new ArrayList<>();
    private AnalyticsService analyticsService = Singleton.analyticsService();
    /**
     * A factor of 0.7 decelerates more gently than the default of 1.0 used for the snap scroll in
     * onExpanded.
     */
    private DecelerateInterpolator snapRecyclerDecelarteInterpolator = new DecelerateInterpolator(0.7f);

    public static HotelSelectionFragment newInstance() {
        return new HotelSelectionFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hotel_selection;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        hotelsView.setLayoutManager(layoutManager);
        // The method reference resolves to the private ExpandableItem overload, and this fragment
        // serves as the expand listener.
        adapter = new HotelsAdapter(getActivity(), this::onSelectedHotelChanged, this);
        // The adapter starts with the fragment's current list, which is empty until loadData
        // finishes.
        adapter.update(hotels);
        hotelsView.setAdapter(adapter);


        prepareNavigation();

        loadData();

        analyticsService.hotelSelectionScreenDisplayed();
    }

    private void prepareNavigation() {
        navigationView.setNavigationAction(this);
        navigationView.setIsBack(isBackAllowed());
    }

    /**
     * Only when hosted by MainActivity does the navigation bar show a back action.
     */
    protected boolean isBackAllowed() {
        return getActivity() instanceof MainActivity;
    }

    @Override
    public void back() {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }


    private void loadData() {
        showLoader();
        // bindToLifecycle ties the subscription to the fragment's lifecycle. On error, the screen
        // shows the error and then leaves through back().
        ConciergeApplication.getDataService().getActiveHotels()
                .compose(bindToLifecycle())
                .subscribe(this::setUpView,
                        error -> {
                            handleError(error);
                            back();
                        });
    }

    private void setUpView(List<HotelModel> hotels) {
        // Cleared before the refill, so repeated loads do not pile up items.
        this.hotels.clear();
        final List<ExpandableHotelItem> expandableHotels = CollectionUtils.map(hotels, ExpandableHotelItem::new);
        final int selectedHotelId = getSelectedHotelId();
        CollectionUtils.forEach(expandableHotels, item -> {
            // For example, with a selected id of 12 only the item whose hotel has server id 12 is
            // selected, and all others are set to false. If no id matches, no item is selected.
            item.setSelected(item.getHotel().getServerId() == selectedHotelId);
        });
        this.hotels.addAll(expandableHotels);
        adapter.update(expandableHotels);
        // Needed after update so the RecyclerView redraws with the new items.
        adapter.notifyDataSetChanged();
        hideLoader();
        // Checks the loaded list, not the field, so an empty server response shows the no-items
        // state.
        noItemsVisibility(hotels.size() == 0);
    }

    /**
     * Protected, so subclasses can supply a different selected hotel id.
     */
    protected int getSelectedHotelId() {
        return HotelHelper.getInstance().getSelectedHotelId();
    }

    public void onSelectedHotelChanged(HotelModel hotel) {
        HotelHelper.getInstance().getSelectedHotelChangedEvent(hotel, true).post();
        // The dashboard replaces this screen right after the selection is posted.
        replaceFragment(ConciergeApplication.getFragmentFactory().getDefaultDashboardFragment());
    }

    private void onSelectedHotelChanged(ExpandableListItemView.ExpandableItem item) {
        // Items that are not ExpandableHotelItem are ignored, so only hotel rows trigger a
        // selection.
        if (item instanceof ExpandableHotelItem) {
            onSelectedHotelChanged(((ExpandableHotelItem) item).getHotel());
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHotelExpansionChanged(HotelExpandedEvent event) {
        //reset the expansion of all cells
        CollectionUtils.forEach(hotels, item -> item.setExpanded(false));
    }

    @Override
    public void onExpanded(ExpandableListItemView view) {
        // if the layout is wrapped in the AppBarLayout obj
        final ViewParent parent = navigationView.getParent();
        if (parent instanceof AppBarLayout) {
            ((AppBarLayout) parent).setExpanded(false);
        }

        // The row's decorated top is its distance from the top of the list, so a top of 240 px
        // scrolls by 240 and puts the row at the top edge.
        final int topPadding = hotelsView.getLayoutManager().getDecoratedTop(view);
        hotelsView.smoothScrollBy(0, topPadding, snapRecyclerDecelarteInterpolator);
    }
}
