/*
 * Fetches every event category from the REST service, turns each into a model and swaps the stored
 * categories for them, then emits the result of getNotEmptyEventCategories for the constructor's
 * flag and date range. The success path and the error path both end in the same database query. A
 * network failure is only logged and never reaches the subscriber, which then gets the categories
 * stored by earlier runs, filtered the same way.
 */
package com.gartenix.ilumio.mobile.concierge.data.subscribe.calendar;

import com.activeandroid.ActiveAndroid;
import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.calendar.CalendarManager;
import com.gartenix.ilumio.mobile.concierge.data.database.model.calendar.EventCategoryModel;
import com.gartenix.ilumio.mobile.concierge.data.network.data.calendar.EventCategoryData;

import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import timber.log.Timber;

/**
 * The event categories that have events between start and end (only recommended events when
 * recommended is set): categories are loaded from the server and stored, or the stored ones are
 * used when the server can't be reached.
 */
public class EventsCategoriesNotEmptySubscriber implements Observable.OnSubscribe<List<EventCategoryModel>> {
    private final boolean recommended;
    private final DateTime startDate;
    private final DateTime endDate;

    public EventsCategoriesNotEmptySubscriber(boolean recommended, DateTime startDate, DateTime endDate) {
        this.recommended = recommended;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public void call(Subscriber<? super List<EventCategoryModel>> subscriber) {
        ConciergeApplication.getRestService().fetchEventsCategories().subscribe(response -> {
            // All models are built before the transaction opens, so a failing conversion leaves
            // the stored categories untouched.
            List<EventCategoryModel> categories = new ArrayList<>();
            for (EventCategoryData data : response) {
                categories.add(new EventCategoryModel(data));
            }
            // The delete and the save commit together; a throw in either rolls both back and keeps
            // the previous categories.
            ActiveAndroid.beginTransaction();
            try {
                CalendarManager.getInstance().deleteAllEventCategories();
                CalendarManager.getInstance().saveEventCategories(categories);
                ActiveAndroid.setTransactionSuccessful();
            } finally {
                ActiveAndroid.endTransaction();
            }
            // Reads back from the database instead of filtering the fresh list, so one query, in
            // CalendarManager, serves both paths.
            emit(subscriber);
        }, error -> {
            Timber.w(error);
            // If no fetch has ever succeeded, the subscriber gets whatever the query returns for
            // the stored rows.
            emit(subscriber);
        });
    }

    private void emit(Subscriber<? super List<EventCategoryModel>> subscriber) {
        subscriber.onNext(CalendarManager.getInstance().getNotEmptyEventCategories(recommended, startDate, endDate));
        subscriber.onCompleted();
    }
}
