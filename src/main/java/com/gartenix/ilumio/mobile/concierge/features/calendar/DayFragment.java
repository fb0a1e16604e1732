/*
 * Shows one day of the calendar as a page inside CalendarFragment's pager. newInstance puts the
 * day, the categories and the filter into the arguments; onViewCreated reads them back, writes the
 * date header and draws the filtered events into CalendarView. Event taps open EventDialog with
 * this fragment as target. Dialog results and event actions go through EventHandler, whose success
 * callbacks reach the parent through DayFragmentListener. Each page keeps its vertical scroll per
 * day in ScrollPositionsRepository, saved when the view is destroyed and reapplied after the
 * events are drawn.
 */
package com.gartenix.ilumio.mobile.concierge.features.calendar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.activity.MainActivity;
import com.gartenix.ilumio.mobile.concierge.data.database.model.calendar.DayModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.calendar.EventCategoryModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.calendar.EventModel;
import com.gartenix.ilumio.mobile.concierge.di.Singleton;
import com.gartenix.ilumio.mobile.concierge.features.BaseFragment;
import com.gartenix.ilumio.mobile.concierge.features.calendar.dialogs.EventDialog;
import com.gartenix.ilumio.mobile.concierge.features.calendar.events.EventFilterChangedEvent;
import com.gartenix.ilumio.mobile.concierge.features.calendar.utils.EventsFilterUtils;
import com.gartenix.ilumio.mobile.concierge.features.calendar.views.CalendarView;
import com.gartenix.ilumio.mobile.concierge.features.calendar.views.OnAddEventClickListener;
import com.gartenix.ilumio.mobile.concierge.features.calendar.views.OnEventClickListener;
import com.gartenix.ilumio.mobile.concierge.helpers.ScrollPositionsRepository;
import com.gartenix.ilumio.mobile.concierge.logic.calendar.EventsFilter;
import com.gartenix.ilumio.mobile.concierge.utils.CollectionUtils;
import com.gartenix.ilumio.mobile.concierge.utils.DateTimeUtils;
import com.gartenix.ilumio.mobile.concierge.view.base.Dialog;
import com.evernote.android.state.StateSaver;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.joda.time.DateTime;

public class DayFragment extends BaseFragment
    implements CalendarView.CalendarListener {

  private static final String DAY_MODEL_KEY = "day_model";
  private static final String CATEGORIES_KEY = "category";
  private static final String FILTER_KEY = "filter";

  @BindView(R.id.dateText)
  TextView dateText;

  @BindView(R.id.calendarDayView)
  CalendarView calendarView;

  @BindView(R.id.calendar_day_scroller)
  ScrollView scrollView;

  private DayModel dayModel;

  private List<EventCategoryModel> categories;

  /**
   * Package-visible for DayFragment$$StateSaver; replaced from the arguments in onViewCreated and
   * by filter events.
   */
  EventsFilter eventsFilter;

  private DayFragmentListener dayFragmentListener;

  /**
   * The host must be a MainActivity or the cast throws; nothing happens when shouldOpenPopup is
   * false.
   */
  private OnAddEventClickListener onAddClickListener = (shouldOpenPopup) -> {
    if (shouldOpenPopup) ((MainActivity) getActivity()).showCurrentAvailableEvents();
  };

  private OnEventClickListener onEventClickListener = this::showEventDialog;

  private EventHandler eventHandler;

  public static DayFragment newInstance(DayModel dayModel, ArrayList<EventCategoryModel> category,
      EventsFilter eventsFilter) {
    DayFragment dayFragment = new DayFragment();

    Bundle bundle = new Bundle();
    bundle.putParcelable(DAY_MODEL_KEY, dayModel);
    bundle.putParcelable(FILTER_KEY, eventsFilter);
    bundle.putParcelableArrayList(CATEGORIES_KEY, category);
    dayFragment.setArguments(bundle);

    return dayFragment;
  }

  @Override
  public void onAttach(Activity context) {
    super.onAttach(context);

    // The parent becomes the listener only if it implements DayFragmentListener, as
    // CalendarFragment does; otherwise the EventHandler callbacks find null and do nothing.
    if(getParentFragment() instanceof DayFragmentListener) {
      dayFragmentListener = (DayFragmentListener) getParentFragment();
    }
  }

  @Override
  public void onDetach() {
    super.onDetach();
    dayFragmentListener = null;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    StateSaver.restoreInstanceState(this, savedInstanceState);
    createEventHandler();

    Bundle bundle = getArguments();
    if (bundle != null) {
      categories = bundle.getParcelableArrayList(CATEGORIES_KEY);
      dayModel = bundle.getParcelable(DAY_MODEL_KEY);
      eventsFilter = bundle.getParcelable(FILTER_KEY);
      if (dayModel != null) {
        setupHeaderView();
        setEvents();
      }
    }
  }

  private void createEventHandler() {
    eventHandler = new EventHandler(
      this,
      new EventHandler.EventListener() {
        @Override
        public void showEventActionDialog(Dialog dialog, String tag) {
          showNestedFragment(dialog, tag);
        }

        @Override
        public void onEventChangingStateSuccess() {
          if (dayFragmentListener != null) dayFragmentListener.refreshCalendar();
        }

        @Override
        public void onReservationCancelSuccess(EventModel event) {
          if (dayFragmentListener != null) dayFragmentListener.onCancelReservationSuccess(event);
        }
      },
      Singleton.analyticsService()
    );
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    StateSaver.saveInstanceState(this, outState);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    saveScrollPosition();
  }

  private void restoreSavedScrollPosition(){
    // Only positive saved offsets are applied; 0 leaves the view at the top.
    int scrollPosition = ScrollPositionsRepository.getInstance().restoreScrollPosition(this, dayModel.getDate());
    if(scrollPosition > 0) scrollView.scrollTo(0, scrollPosition);
  }

  private void saveScrollPosition() {
    int scrollPosition = scrollView.getScrollY();
    // Stored per fragment and day date, so each day page keeps its own offset; CalendarFragment
    // clears these for DayFragment when its own view is created.
    ScrollPositionsRepository.getInstance().saveScrollPosition(this, dayModel.getDate(), scrollPosition);
  }

  private void setupHeaderView() {
    DateTime nowDateTime = DateTime.now().withTimeAtStartOfDay();
    DateTime dayTime = dayModel.getDate();

    // isEqual compares instants, so the header reads today's label only when the day's date is
    // exactly today's midnight; a date of 00:00 today shows it, while 09:00 today would show the
    // formatted date.
    if (dayTime.isEqual(nowDateTime)) {
      dateText.setText(R.string.calendar_today);
    } else {
      dateText.setText(DateTimeUtils.formatCalendarDate(dayTime));
    }
  }

  private void setEvents() {
    // Filters the day's full event list each time, so changing or clearing the filter redraws from
    // all events rather than from the previous result.
    List<EventModel> events = EventsFilterUtils.filterEvents(dayModel.getEvents(), eventsFilter);
    calendarView.setEvents(events, categories, onAddClickListener, onEventClickListener);

    calendarView.setCalendarListener(this);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_day;
  }

  @Subscribe
  public void onEventFilterChanged(EventFilterChangedEvent event) {
    // A null event is ignored, but an event carrying a null filter, as from the clear button,
    // passes null on to the filter step.
    if (event != null) {
      eventsFilter = event.getCurrentFilter();
      setEvents();
    }
  }

  @Override
  public void afterCalendarEventsDrawn() {
    // Posting moves the scroll to a later main-thread message, after the current drawing work, so
    // the scroll view has its content when scrollTo runs.
    new Handler().post(() -> restoreSavedScrollPosition());
  }

  protected void showEventDialog(EventModel event) {
    // Picks the category whose server id equals the event's category id, or null if none matches.
    EventCategoryModel category = CollectionUtils.firstOrNull(categories,
        (cat) -> cat.getServerId() == event.getCategoryId());
    Dialog dialog = EventDialog.newInstance(event, category);
    // Making this page the target sends the dialog's result to onActivityResult, which passes it
    // on to EventHandler.
    dialog.setTargetFragment(this, 21);
    showNestedFragment(dialog, "EventDialog");
  }

  private void showNestedFragment(Dialog dialog, String tag) {
    // No dialog is shown when one with the same tag is already present, so repeated taps open only
    // one.
    if (getFragmentManager() != null && getFragmentManager().findFragmentByTag(tag) == null) {
      dialog.show(getFragmentManager(), tag);
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    eventHandler.onActivityResult(requestCode, resultCode, data);
  }

  /* Listener */

  public interface DayFragmentListener {
    /**
     * Implemented by the parent fragment; refreshCalendar reloads everything, while
     * onCancelReservationSuccess removes one event locally.
     */
    void refreshCalendar();
    void onCancelReservationSuccess(EventModel event);
  }
}
