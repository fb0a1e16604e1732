/*
 * Shows the calendar as a tab strip over a pager of day pages, filled from CalendarDataService and
 * narrowed by an EventsFilter. Creating the view restores the saved filter, starts a network load
 * and logs the display. A successful load stores the categories, then builds a
 * CalendarPagerAdapter from the events, categories and current filter. Filter changes arrive as
 * EventFilterChangedEvent through the event bus and are pushed into the adapter; the header's
 * clear button posts one with a null filter. Day pages call back through DayFragmentListener to
 * reload everything or to drop a cancelled reservation.
 */
package com.gartenix.ilumio.mobile.concierge.features.calendar;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService;
import com.gartenix.ilumio.mobile.concierge.config.menu.BottomMenuConfigProvider;
import com.gartenix.ilumio.mobile.concierge.data.database.model.calendar.EventCategoryModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.calendar.EventModel;
import com.gartenix.ilumio.mobile.concierge.features.BaseFragment;
import com.gartenix.ilumio.mobile.concierge.features.calendar.adapters.CalendarPagerAdapter;
import com.gartenix.ilumio.mobile.concierge.features.calendar.dialogs.CalendarEventsFilterDialog;
import com.gartenix.ilumio.mobile.concierge.features.calendar.events.EventFilterChangedEvent;
import com.gartenix.ilumio.mobile.concierge.features.calendar.services.CalendarDataService;
import com.gartenix.ilumio.mobile.concierge.helpers.ScrollPositionsRepository;
import com.gartenix.ilumio.mobile.concierge.logic.actions.ItemAction;
import com.gartenix.ilumio.mobile.concierge.logic.calendar.EventsFilter;
import com.gartenix.ilumio.mobile.concierge.logic.common.InAppLink;
import com.gartenix.ilumio.mobile.concierge.utils.ViewUtils;
import com.gartenix.ilumio.mobile.concierge.view.filter.FilterHeaderView;
import com.duolingo.open.rtlviewpager.RtlViewPager;
import com.evernote.android.state.StateSaver;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class CalendarFragment extends BaseFragment implements DayFragment.DayFragmentListener {

    @Inject
    AnalyticsService analyticsService;

    @Inject
    CalendarDataService calendarDataService;

    @Inject
    BottomMenuConfigProvider bottomMenuConfigProvider;

    @BindView(R.id.daysTabs)
    TabLayout daysTabs;

    @BindView(R.id.dayPager)
    RtlViewPager dayPager;
    @BindView(R.id.calendar_filter)
    FilterHeaderView filterHeaderView;

    private CalendarPagerAdapter adapter;
    private List<EventModel> events;
    /**
     * Package-visible so CalendarFragment$$StateSaver can read and write it; null until restored,
     * created on the first filter click, or set by a filter event.
     */
    EventsFilter filter;
    private List<EventCategoryModel> categories;

    public static CalendarFragment newInstance() {
        return new CalendarFragment();
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so the three injected fields are set before any
        // base-class attach logic runs.
        injectDependencies();
        super.onAttach(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_calendar;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StateSaver.restoreInstanceState(this, savedInstanceState);
        // The pager does not restore its own saved state; its adapter is rebuilt after each load
        // instead.
        dayPager.setSaveFromParentEnabled(false);
        daysTabs.setSelectedTabIndicatorColor(ContextCompat.getColor(getContext(), R.color.calendar_tab_indicator));

        ScrollPositionsRepository.getInstance().clear(DayFragment.class); //don't restore on initial period change (when user returns to this fragment)
        initialLoadCalendarFromNetwork();

        // Clearing posts a null filter, which onEventFilterChanged hands to the adapter and which
        // disables the clear button.
        filterHeaderView.setClearFiltersListener(() -> new EventFilterChangedEvent(null).post());

        analyticsService.calendarDisplayed();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        StateSaver.saveInstanceState(this, outState);
    }

    private void setupDayTabs(List<EventModel> events, int selectPosition) {
        this.events = events;
        // The filter header appears only when at least one event was loaded; a null or empty list
        // hides it.
        ViewUtils.showIf(filterHeaderView, events != null && events.size() > 0);
        adapter = new CalendarPagerAdapter(getChildFragmentManager(), events, categories, filter);
        dayPager.setAdapter(adapter);
        daysTabs.setupWithViewPager(dayPager);
        // A negative position, as from the initial load, leaves the pager on its default page;
        // refresh passes the current page, so a user on tab 3 stays on tab 3 after the reload.
        if (selectPosition >= 0) {
            dayPager.setCurrentItem(selectPosition);
        }
    }

    private void initialLoadCalendarFromNetwork() {
        loadCalendarFromNetwork(-1);
    }

    private void reloadCalendarFromNetwork(int selectPosition) {
        loadCalendarFromNetwork(selectPosition);
    }

    private void loadCalendarFromNetwork(int selectPosition) {
        showLoader();
        calendarDataService.getCalendarData()
                .compose(bindToLifecycle())
                .subscribe(calendarData -> {
                    // Categories are set first because setupDayTabs passes them to the new
                    // adapter.
                    setCategories(calendarData.getCategories());
                    setupDayTabs(calendarData.getEvents(), selectPosition);
                    noItemsVisibility(false);
                    hideLoader();
                }, e -> {
                    hideLoader();
                    noItemsVisibility(true);
                    handleError(e);
                });
    }

    private void setCategories(List<EventCategoryModel> categories) {
        this.categories = categories;
    }

    @Override
    public void onPause() {
        super.onPause();
        hideLoader();
    }

    @Subscribe
    public void onEventFilterChanged(EventFilterChangedEvent event) {
        // Events arriving before the first successful load are ignored, so the filter field stays
        // unchanged until the adapter exists.
        if (adapter != null) {
            filter = event.getCurrentFilter();
            adapter.setFilter(filter);
            filterHeaderView.setClearFilterEnabled(filter != null && filter.isEnabled());
        }
    }

    @OnClick(R.id.calendar_filter)
    public void onCalendarFilterClicked() {
        // Does nothing until a load has delivered events.
        if (events == null) {
            return;
        }

        if (filter == null) { //if was assigned, saved INSTANCE STATE - shows current filter
            filter = new EventsFilter(getContext(), categories);
        }

        getBaseActivity().showDialog(CalendarEventsFilterDialog.newInstance(filter, true));
    }

    @Override
    public Integer getMenuItemPosition() {
        // Looks up the calendar's slot in the bottom menu by an in-app link that carries only the
        // CALENDAR action.
        return bottomMenuConfigProvider.getPosition(new InAppLink(ItemAction.CALENDAR, null, null, null));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The null check covers a view that is already unbound; setting a null adapter keeps the
        // pager from holding this adapter after the view is gone.
        if (dayPager != null)
            dayPager.setAdapter(null);
    }

    @Override
    public void refreshCalendar() {
        // Called by a day page after an event's state changes; reloads all data while keeping the
        // current page.
        reloadCalendarFromNetwork(dayPager.getCurrentItem());
    }

    @Override
    public void onCancelReservationSuccess(EventModel event) {
        removeEvent(event);
    }

    protected void removeEvent(EventModel event) {
        // Skipped when the view or adapter is gone; the cast matches setupDayTabs, the only place
        // an adapter is set.
        if (dayPager != null && dayPager.getAdapter() != null) {
            ((CalendarPagerAdapter) dayPager.getAdapter()).removeEvent(event);
        }
    }

    @Override
    public boolean isTopLevelFragment() {
        return true;
    }
}
