/*
 * Shows the hotel's recommended calendar events in a sticky-header list, narrowed by a user-chosen
 * EventsFilter. When the view is created, the fragment restores the saved filter, wires up the
 * list and filter header, and loads data. If the network policy is not NORMAL, it first fetches
 * calendar data to refresh the categories; otherwise it reads events straight from the local
 * CalendarManager. Filter changes arrive as posted EventFilterChangedEvents, from the filter
 * dialog or from the header's clear button, and each one reruns the local load. Adapter updates
 * run only between onStart and onStop.
 */
package com.gartenix.ilumio.mobile.concierge.features.calendar;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService;
import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelper;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.calendar.CalendarManager;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.orderreminder.OrderReminderManager;
import com.gartenix.ilumio.mobile.concierge.data.database.model.calendar.EventCategoryModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.calendar.EventModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.orderreminder.OrderReminderModel;
import com.gartenix.ilumio.mobile.concierge.data.subscribe.BaseOnSubscribe;
import com.gartenix.ilumio.mobile.concierge.features.BaseFragment;
import com.gartenix.ilumio.mobile.concierge.features.calendar.adapters.CurrentEventsAdapter;
import com.gartenix.ilumio.mobile.concierge.features.calendar.data.CalendarData;
import com.gartenix.ilumio.mobile.concierge.features.calendar.data.EventsTimeSpan;
import com.gartenix.ilumio.mobile.concierge.features.calendar.dialogs.CalendarEventsFilterDialog;
import com.gartenix.ilumio.mobile.concierge.features.calendar.events.EventFilterChangedEvent;
import com.gartenix.ilumio.mobile.concierge.features.calendar.services.CalendarDataService;
import com.gartenix.ilumio.mobile.concierge.features.calendar.utils.EventsFilterUtils;
import com.gartenix.ilumio.mobile.concierge.helpers.AppFragmentsRouter;
import com.gartenix.ilumio.mobile.concierge.helpers.AppFragmentsRouterImpl;
import com.gartenix.ilumio.mobile.concierge.logic.calendar.EventsFilter;
import com.gartenix.ilumio.mobile.concierge.ui.lists.RecyclerView;
import com.gartenix.ilumio.mobile.concierge.utils.CollectionUtils;
import com.gartenix.ilumio.mobile.concierge.utils.ViewUtils;
import com.gartenix.ilumio.mobile.concierge.view.filter.FilterHeaderView;
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView;
import com.brandongogetap.stickyheaders.StickyLayoutManager;
import com.evernote.android.state.StateSaver;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public class CalendarCurrentEventsFragment extends BaseFragment {

    @Inject
    CalendarDataService calendarDataService;
    /**
     * Starts as an empty list, so reads before the first load see no events rather than null.
     */
    private List<EventModel> filteredEvents = CollectionUtils.asList();
    private List<EventCategoryModel> categories = CollectionUtils.asList();
    private CurrentEventsAdapter adapter;
    @BindView(R.id.navigation_calendar_current_events)
    NavigationView navigationViewHotel;
    @BindView(R.id.recycler_calendar_current_events)
    RecyclerView recyclerView;
    @BindView(R.id.calendar_filter)
    FilterHeaderView filterHeaderView;

    /**
     * Package-visible so the state saver can read and write it. It stays null until it is restored
     * or until the first load builds a default from the current categories.
     */
    EventsFilter eventsFilter;
    private AppFragmentsRouter router;

    @Inject
    AnalyticsService analyticsService;

    public static CalendarCurrentEventsFragment newInstance() {
        return new CalendarCurrentEventsFragment();
    }

    @Override
    public void onAttach(Context context) {
        // Injection happens before super.onAttach, so both services are in place before every
        // later lifecycle step that uses them.
        injectDependencies();
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is created once per fragment instance here. setupView and loadAllEvents both
        // assume it already exists, and its clicks route to onEventClicked.
        adapter = new CurrentEventsAdapter(getContext(), this::onEventClicked);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (adapter != null) {
            adapter.startUpdates();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (adapter != null) {
            adapter.stopUpdates();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_current_events;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Restoring must come before loadData, so that a saved filter is used instead of being
        // replaced by a fresh default.
        StateSaver.restoreInstanceState(this, savedInstanceState);
        setupView();
        loadData();
        analyticsService.currentEventsDisplayed();

        // Clicks are handled on the main thread after this method returns, so the router exists by
        // the time onEventClicked needs it.
        router = new AppFragmentsRouterImpl(getBaseActivity());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        StateSaver.saveInstanceState(this, outState);
    }

    private void setupView() {
        navigationViewHotel.setNavigationAction(this);
        final StickyLayoutManager layoutManager = new StickyLayoutManager(getContext(), adapter);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Clearing posts a filter-change event built with null, which onEventFilterChanged handles
        // like any other filter change before reloading.
        filterHeaderView.setClearFiltersListener(() -> new EventFilterChangedEvent(null).post());
    }

    private void onEventClicked(EventModel eventModel) {
        if (eventModel == null) {
            Timber.e("Event model is null");
        } else {
            router.showEvent(eventModel);
        }
    }

    private void loadData() {
        // policy comes from BaseFragment. With NORMAL, local data is read right away. Any other
        // value first fetches calendar data and keeps its categories, then sets policy to NORMAL
        // so the next load skips the network.
        if (policy == BaseOnSubscribe.NetworkPolicy.NORMAL) {
            loadAllEvents();
        } else {
            showLoader();
            calendarDataService.getCalendarDataRecommended(HotelSettingsHelper.getInstance().getRecommendedEventsTimeRange())
                .compose(bindToLifecycle())
                .subscribe((CalendarData calendarData) -> {
                    this.categories = calendarData.getCategories();

                    loadAllEvents();
                    policy = BaseOnSubscribe.NetworkPolicy.NORMAL;
                }, this::handleError);
        }
    }

    private void loadAllEvents() {
        // The time span comes from the hotel's configured recommended-events range and bounds
        // which stored events are read.
        final EventsTimeSpan timeSpan = calendarDataService.getCalendarRecommendedEventsTimeRange(HotelSettingsHelper.getInstance()
            .getRecommendedEventsTimeRange());
        final List<EventModel> events = CalendarManager.getInstance()
            .getRecommendedEvents(timeSpan.getSince(), timeSpan.getTill());


        // The filter header is shown only when at least one event exists before filtering. When
        // there are none, it is hidden even if a filter is active.
        ViewUtils.showIf(filterHeaderView, events != null && events.size() > 0);

        // A default filter is built only once, from the categories known at that moment.
        // Categories fetched later do not rebuild an existing filter.
        if (eventsFilter == null) {
            eventsFilter = new EventsFilter(requireContext(), categories);
        }

        filteredEvents = EventsFilterUtils.filterEvents(events, eventsFilter);
        // Sorts in place by EventModel's natural ordering, so filterEvents must return a mutable
        // list.
        Collections.sort(filteredEvents);

        final List<OrderReminderModel> reminders = OrderReminderManager.getInstance()
            .getAll();
        adapter.setReminders(reminders);
        adapter.update(filteredEvents, this.categories);
        StickyLayoutManager layoutManager = new StickyLayoutManager(getContext(), adapter);
        recyclerView.setLayoutManager(layoutManager);

        hideLoader();
        // The empty state appears when filtering leaves no events, including when there were none
        // to begin with.
        noItemsVisibility(filteredEvents.size() == 0);
    }

    @OnClick(R.id.calendar_filter)
    public void onFilterClicked() {
        // The filter passed in may still be null if no load has finished yet, for example while
        // the network fetch is pending.
        final CalendarEventsFilterDialog dialog = CalendarEventsFilterDialog.newInstance(eventsFilter, false);
        getBaseActivity().showDialog(dialog);
    }

    @Subscribe
    public void onEventFilterChanged(EventFilterChangedEvent event) {
        // A null event skips the filter update but still reloads. A non-null event replaces the
        // filter, and the clear button is enabled only for a non-null filter that reports itself
        // enabled.
        if (event != null) {
            this.eventsFilter = event.getCurrentFilter();
            filterHeaderView.setClearFilterEnabled((this.eventsFilter != null && this.eventsFilter.isEnabled()));
        }

        loadAllEvents();
    }
}
