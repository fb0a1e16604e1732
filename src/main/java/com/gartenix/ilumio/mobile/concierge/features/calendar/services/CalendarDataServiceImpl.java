/*
 * Loads calendar events and their categories as one CalendarData stream. The event window runs
 * from the guest's arrival, or from now if that is later, to the end of the departure day, capped
 * at a configured preload period. With no reservation the window starts now and lasts for that
 * period. Events are fetched first, and each emitted list also schedules order reminders.
 * Categories are then fetched for either the full window or a recommended window of a given number
 * of hours, and the stream fails when events exist but no categories do.
 */
package com.gartenix.ilumio.mobile.concierge.features.calendar.services;

import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelper;
import com.gartenix.ilumio.mobile.concierge.data.DataServiceMethods;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.guests.GuestsManager;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.orderreminder.OrderReminderManager;
import com.gartenix.ilumio.mobile.concierge.data.database.model.calendar.EventCategoryModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.calendar.EventModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.guest.GuestReservationModel;
import com.gartenix.ilumio.mobile.concierge.features.calendar.data.CalendarData;
import com.gartenix.ilumio.mobile.concierge.features.calendar.data.EventsTimeSpan;
import com.gartenix.ilumio.mobile.concierge.services.OrderReminderService;

import java.util.List;

import org.joda.time.DateTime;

import rx.Observable;

import timber.log.Timber;

public class CalendarDataServiceImpl implements CalendarDataService {

  private final DataServiceMethods dataService;

  public CalendarDataServiceImpl(DataServiceMethods dataService) {
    this.dataService = dataService;
  }


  @Override
  public Observable<CalendarData> getCalendarData() {
    EventsTimeSpan eventsTimeSpan = getEventsTimeSpan();

    Timber.d(eventsTimeSpan.toString());

    // For the plain calendar, categories are queried over the same window as the events, with the
    // recommended flag off.
    return getCalendarData(false, eventsTimeSpan, eventsTimeSpan.getSince(), eventsTimeSpan.getTill());
  }


  @Override
  public Observable<CalendarData> getCalendarDataRecommended(int hoursPeriod) {
    EventsTimeSpan eventsTimeSpan = getEventsTimeSpan();
    // Events are still loaded for the full window; only the category query is narrowed to the
    // recommended hours.
    EventsTimeSpan recommendedTimeSpan = getCalendarRecommendedEventsTimeRange(hoursPeriod);

    Timber.d(eventsTimeSpan.toString());

    return getCalendarData(true, eventsTimeSpan, recommendedTimeSpan.getSince(), recommendedTimeSpan.getTill());
  }

  private Observable<CalendarData> getCalendarData(boolean recommended, EventsTimeSpan eventsTimeSpan,
                                                   DateTime since, DateTime till) {
    // The category query sits inside flatMap, so it starts only after an events list arrives, and
    // it runs once for each list emitted.
    return getCalendarEvents(eventsTimeSpan)
            .flatMap(events -> {
              return dataService.getCalendarEventNotEmptyCategories(recommended, since, till)
                      .flatMap(eventCategoryModels -> throwIfCategoriesAreEmpty(events, eventCategoryModels))
                      .map(eventCategoryModels -> new CalendarData(events, eventCategoryModels));
            });
  }

  private Observable<? extends List<EventCategoryModel>> throwIfCategoriesAreEmpty(List<EventModel> events,
                                                                                   List<EventCategoryModel> eventCategoryModels) {
    // Example: 3 events with 0 categories fails the stream. 0 events with 0 categories passes
    // through and yields an empty CalendarData.
    if (events.size() > 0 && eventCategoryModels.size() == 0) {
      return Observable.error(new Exception("Calendar categories are not available"));
    }
    return Observable.just(eventCategoryModels);
  }

  private Observable<List<EventModel>> getCalendarEvents(EventsTimeSpan eventsTimeSpan) {
    return dataService.getCalendarEvents(eventsTimeSpan.getSince(), eventsTimeSpan.getTill())
            .doOnNext(events -> {
              OrderReminderManager.getInstance().createRemindersForEvents(events);
              OrderReminderService.startIntentService(ConciergeApplication.getContext());
            });
  }

  private EventsTimeSpan getEventsTimeSpan() {
    GuestReservationModel guest = GuestsManager.getInstance().getGuestReservation();
    int numberOfCalendarEventsDays = HotelSettingsHelper.getInstance().getCalendarEventsPreloadPeriodInDays();

    // Example with no reservation and a preload of 7 days: now is Mon 14:00. plusDays gives next
    // Mon 14:00, start of day gives next Mon 00:00, and minus one second gives Sun 23:59:59.
    if (guest == null) {
      return new EventsTimeSpan(DateTime.now(),
              DateTime.now().plusDays(numberOfCalendarEventsDays).withTimeAtStartOfDay().minusSeconds(1));
    } else {
      DateTime since = guest.getArrivalDate().withTimeAtStartOfDay();
      // The window ends at the last second of the departure day, 23:59:59.
      DateTime guestDeparture = guest.getDepartureDate().withTimeAtStartOfDay().plusDays(1).minusSeconds(1);

      // An arrival that has already passed is moved to now, so events earlier today are excluded.
      if (DateTime.now().isAfter(since)) {
        since = DateTime.now();
      }

      // Example with a preload of 3 days: since is Mon 10:00 and departure is Fri 23:59:59. Fri is
      // after Thu 10:00, so the end becomes Thu 00:00 minus one second, which is Wed 23:59:59.
      if (guestDeparture.isAfter(since.plusDays(numberOfCalendarEventsDays))) {
        guestDeparture = since.withTimeAtStartOfDay().plusDays(numberOfCalendarEventsDays)
                .minusSeconds(1);
      }

      return new EventsTimeSpan(since, guestDeparture);
    }
  }

  @Override
  public EventsTimeSpan getCalendarRecommendedEventsTimeRange(int hoursPeriod) {
    EventsTimeSpan eventsTimeSpan = getEventsTimeSpan();
    // The end is replaced with since plus the given hours, with no clamp to departure or the
    // preload limit. For example, since 22:00 plus 4 hours ends at 02:00 the next day.
    eventsTimeSpan.setTill(eventsTimeSpan.getSince().plusHours(hoursPeriod));
    return eventsTimeSpan;
  }
}
