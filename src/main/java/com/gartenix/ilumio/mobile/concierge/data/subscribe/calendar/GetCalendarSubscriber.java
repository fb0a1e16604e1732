/*
 * Requests the events of the constructor's date range, hands the response's item list to
 * CalendarManager to store, then emits the stored events of that range read back from the
 * database. A failed request is only logged; the subscriber still gets the events stored by
 * earlier runs for the same range, followed by completion.
 */
package com.gartenix.ilumio.mobile.concierge.data.subscribe.calendar;

import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.calendar.CalendarManager;
import com.gartenix.ilumio.mobile.concierge.data.database.model.calendar.EventModel;

import org.joda.time.DateTime;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import timber.log.Timber;

/**
 * Events between start and end: loaded from the server and stored, or the stored ones when the
 * server can't be reached.
 */
public class GetCalendarSubscriber implements Observable.OnSubscribe<List<EventModel>> {
    private final DateTime startDate;
    private final DateTime endDate;

    public GetCalendarSubscriber(DateTime startDate, DateTime endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public void call(Subscriber<? super List<EventModel>> subscriber) {
        ConciergeApplication.getRestService().getCalendarEvents(startDate, endDate).subscribe(response -> {
            CalendarManager.getInstance().saveAllEvents(response.getItemDataList());
            emit(subscriber);
        }, error -> {
            Timber.w(error);
            emit(subscriber);
        });
    }

    private void emit(Subscriber<? super List<EventModel>> subscriber) {
        // Queries with the same dates as the request, so freshly stored events fall inside the
        // result.
        subscriber.onNext(CalendarManager.getInstance().getCalendarEvents(startDate, endDate));
        subscriber.onCompleted();
    }
}
