/*
 * Stores and queries calendar events and event categories in a local SQLite database through
 * ActiveAndroid. CalendarManager is a lazily created singleton whose methods mostly forward to a
 * CalendarDao taken from ConciergeApplication.getDatabase(). The bulk and single-event saves wrap
 * several DAO calls in one transaction. Network Day and Event objects are turned into EventModel
 * rows on save. Date-range queries compare stored start or end times with caller-supplied Joda
 * DateTime strings after SQLite converts both to local time, and all-day events are matched by
 * calendar date instead.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.manager.calendar;

import android.text.TextUtils;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.activeandroid.util.SQLiteUtils;
import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.BaseManager;
import com.gartenix.ilumio.mobile.concierge.data.database.model.calendar.EventCategoryModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.calendar.EventModel;
import com.gartenix.ilumio.mobile.concierge.data.network.data.calendar.Day;
import com.gartenix.ilumio.mobile.concierge.data.network.data.calendar.Event;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class CalendarManager extends BaseManager<EventModel> {

    /**
     * The one shared instance, created on the first getInstance call and never reset.
     */
    private static CalendarManager calendarManager;

    @Deprecated
    public static CalendarManager getInstance() {
        // Locking on the class object means concurrent first calls create only one manager; the
        // lock is taken on every call, not only the first.
        synchronized (CalendarManager.class) {
            if (calendarManager == null) {
                calendarManager = new CalendarManager();
            }
        }
        return calendarManager;
    }

    /**
     * Delegates to CalendarDao.getRecommendedEvents, which keeps events starting strictly inside
     * (dateTime, nextDay) plus all-day events on dateTime's date.
     */
    public List<EventModel> getRecommendedEvents(DateTime dateTime, DateTime nextDay) {
        return ConciergeApplication.getDatabase().getCalendarDao().getRecommendedEvents(dateTime, nextDay);
    }

    public List<EventModel> getCalendarEvents(DateTime dateTime, DateTime dateTimeTo) {
        return ConciergeApplication.getDatabase().getCalendarDao().getCalendarEvents(dateTime, dateTimeTo);
    }

    /**
     * Only saveAllEvents and saveSingleEvent call this, so every insert made here runs inside
     * their transaction.
     */
    private EventModel saveEvent(Event event) {
        EventModel eventModel = new EventModel(event);
        return ConciergeApplication.getDatabase().getCalendarDao().saveEvent(eventModel);
    }

    public EventModel saveEvent(EventModel eventModel) {
        return ConciergeApplication.getDatabase().getCalendarDao().saveEvent(eventModel);
    }

    public void deleteAllEvents() {
        ConciergeApplication.getDatabase().getCalendarDao().deleteAllEvents();
    }

    /**
     * Replaces the stored events with those from the given days inside one ActiveAndroid
     * transaction and returns the saved models in input order. Days whose event list is null are
     * skipped. If any save throws, setTransactionSuccessful is never reached, so endTransaction
     * rolls everything back, including the delete, and the exception propagates.
     */
    public List<EventModel> saveAllEvents(List<Day> eventsList) {
        List<EventModel> eventModels = new ArrayList<>();
        ActiveAndroid.beginTransaction();
        try {
            List<String> eventServerIds = new ArrayList<>();
            // Every event row is inserted anew below.
            ConciergeApplication.getDatabase().getCalendarDao().deleteAllEvents();
            for (Day day : eventsList) {
                if (day.getEvents() != null) {
                    for (Event event : day.getEvents()) {
                        EventModel eventModel = saveEvent(event);
                        eventServerIds.add(eventModel.getServerId());
                        eventModels.add(eventModel);
                    }
                }
            }
            // Removes any row whose serverId is not among the ids just inserted, so the table
            // holds only this batch.
            ConciergeApplication.getDatabase().getCalendarDao().deleteAllEventsNotIn(eventServerIds);
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            // Runs on success and on failure, so the transaction opened above is always closed.
            ActiveAndroid.endTransaction();
        }
        return eventModels;
    }

    /**
     * Replaces one event: the row with the same contentId (the content id turned into a string) is
     * removed and the new one inserted in a single transaction, so a failed insert restores the
     * old row. Returns the saved model.
     */
    public EventModel saveSingleEvent(Event event) {
        ActiveAndroid.beginTransaction();
        try {
            deleteSingleEvent(String.valueOf(event.getContentId()));         // delete existing event
            EventModel eventModel = saveEvent(event);      // add new one
            ActiveAndroid.setTransactionSuccessful();
            return eventModel;
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    public List<EventModel> getAll() {
        return ConciergeApplication.getDatabase().getCalendarDao().getAll();
    }

    public EventModel getSingleEvent (String contentId) {
        return ConciergeApplication.getDatabase().getCalendarDao().getSingleEvent(contentId);
    }

    public List<EventModel> getAllForReminders() {
        return ConciergeApplication.getDatabase().getCalendarDao().getAllForReminders();
    }

    public void deleteAll() {
        ConciergeApplication.getDatabase().getCalendarDao().deleteAll();
    }

    public List<EventCategoryModel> getAllEventCategories() {
        return ConciergeApplication.getDatabase().getCalendarDao().getAllEventCategories();
    }

    /**
     * recommended=true counts recommended events by start time; otherwise all events are counted
     * by end time. Both also count all-day events on dateTime's date.
     */
    public List<EventCategoryModel> getNotEmptyEventCategories(boolean recommended, DateTime dateTime, DateTime dateTimeTo) {
        if (recommended) {
            return ConciergeApplication.getDatabase().getCalendarDao().getRecommendedNotEmptyEventCategories(dateTime, dateTimeTo);
        }
        return ConciergeApplication.getDatabase().getCalendarDao().getNotEmptyEventCategories(dateTime, dateTimeTo);
    }

    public void deleteAllEventCategories() {
        ConciergeApplication.getDatabase().getCalendarDao().deleteAllEventCategories();
    }

    public void deleteSingleEvent(String contentId) {
        ConciergeApplication.getDatabase().getCalendarDao().deleteSingleEvent(contentId);
    }

    public void saveEventCategories(List<EventCategoryModel> eventCategoryModels) {
        ConciergeApplication.getDatabase().getCalendarDao().saveEventCategories(eventCategoryModels);
    }

    /**
     * Holds the ActiveAndroid queries; CalendarManager reaches it through the application database
     * and does not create it.
     */
    public static class CalendarDao {

        /**
         * Returns recommended events whose start lies strictly between the two times, or all-day
         * events starting on dateTimeFrom's date. AND binds tighter than OR in SQL, so the range
         * test and the all-day test are alternatives inside the parentheses, and both stay under
         * recommended = true. Stored and passed times go through the same datetime(...,
         * 'localtime') conversion, so they are compared on one footing.
         */
        public List<EventModel> getRecommendedEvents(DateTime dateTimeFrom, DateTime dateTimeTo) {
            return new Select()
                    .from(EventModel.class)
                    .where("recommended = ? AND " +
                            "( datetime(startDateTime, 'localtime') > datetime(?, 'localtime') " +
                            "AND datetime(startDateTime, 'localtime') < datetime(?, 'localtime') " +
                            " OR (isAllDay = 1 AND date(startDateTime, 'localtime') = date(?, 'localtime')))",
                            true,
                            dateTimeFrom.toString(),
                            dateTimeTo.toString(),
                            dateTimeFrom.toString())
                    .execute();
        }

        /**
         * Selects by end time, not start. For a range from midnight today to midnight tomorrow, an
         * event running from yesterday 22:00 to today 02:00 is included because its end falls
         * inside. All-day events match when their start date equals dateTimeFrom's date. Results
         * are sorted by startDateTime.
         */
        public List<EventModel> getCalendarEvents(DateTime dateTimeFrom, DateTime dateTimeTo) {
            return new Select()
                    .from(EventModel.class)
                    .where("( (datetime(endDateTime, 'localtime') > datetime(?, 'localtime') " +
                            "AND datetime(endDateTime, 'localtime') < datetime(?, 'localtime')) " +
                            " OR (isAllDay = 1 AND date(startDateTime, 'localtime') = date(?, 'localtime')) )",
                            dateTimeFrom.toString(),
                            dateTimeTo.toString(),
                            dateTimeFrom.toString())
                    .orderBy("startDateTime")
                    .execute();
        }

        public void deleteAllEvents() {
            new Delete()
                    .from(EventModel.class)
                    .execute();
        }

        /**
         * Example: ids a and b'c become the literal list ('a','b''c'), so the WHERE reads serverId
         * NOT IN ('a','b''c'). The ids are spliced into the SQL text, not bound as arguments.
         */
        public void deleteAllEventsNotIn(List<String> serverIds) {
            // escape quotes so ids can be placed inside the SQL literal list
            List<String> escapedIds = new ArrayList<>();
            for (String serverId : serverIds) {
                escapedIds.add(serverId != null ? serverId.replace("'", "''") : null);
            }
            String ids = TextUtils.join("','", escapedIds);
            new Delete()
                    .from(EventModel.class)
                    .where("serverId NOT IN ('" + ids + "')")
                    .execute();
        }

        /**
         * The save either inserts or updates the row, and the same instance is returned so callers
         * can collect it.
         */
        public EventModel saveEvent(EventModel eventModel) {
            eventModel.save();
            return eventModel;
        }

        public List<EventModel> getAll() {
            return new Select().from(EventModel.class).execute();
        }

        /**
         * Returns one row with this contentId, or null when none matches; limit(1) caps the result
         * even if duplicates exist.
         */
        public EventModel getSingleEvent(String contentId) {
            List<EventModel> events = new Select().from(EventModel.class)
                    .limit(1)
                    .where("contentId = ?", contentId)
                    .execute();
            if (events == null || events.size() == 0) {
                return null;
            } else {
                return events.get(0);
            }
        }

        public void deleteSingleEvent(String contentId) {
            new Delete().from(EventModel.class).where("contentId = ?", contentId).execute();
        }

        /**
         * Future events only: the start time must be after the current moment, with both read as
         * local time.
         */
        public List<EventModel> getAllForReminders() {
            return new Select()
                    .from(EventModel.class)
                    .where("datetime(startDateTime, 'localtime') > datetime('now', 'localtime')")
                    .execute();
        }

        public void deleteAll() {
            new Delete().from(EventModel.class).execute();
        }

        public List<EventCategoryModel> getAllEventCategories() {
            return new Select().from(EventCategoryModel.class).execute();
        }

        /**
         * Returns categories with at least one event in the same window getCalendarEvents uses
         * (end time in range, or all-day on dateTimeFrom's date), ordered by the category's
         * ordering column. The inner query groups matching events by categoryId, and the join
         * keeps only categories whose serverId matches. The three arguments fill the placeholders
         * in order: from, to, from again.
         */
        public List<EventCategoryModel> getNotEmptyEventCategories(DateTime dateTimeFrom, DateTime dateTimeTo) {
            return SQLiteUtils.rawQuery(EventCategoryModel.class,
                    "SELECT e.* FROM EventCategoryModel e JOIN (" +
                    "   SELECT categoryId, count(*) as eventsCount " +
                    "   FROM EventModel " +
                    "   WHERE (" +
                    "       (datetime(endDateTime, 'localtime') > datetime(?, 'localtime') AND datetime(endDateTime, 'localtime') < datetime(?, 'localtime')) " +
                    "       OR (isAllDay = 1 AND date(startDateTime, 'localtime') = date(?, 'localtime'))" +
                    "    )" +
                    "    GROUP BY categoryId " +
                    ") c ON c.categoryId = e.serverId " +
                    "WHERE c.eventsCount > 0 " +
                    "ORDER BY e.ordering ASC",
                    new String[] {dateTimeFrom.toString(), dateTimeTo.toString(), dateTimeFrom.toString()});
        }

        /**
         * Same shape as getNotEmptyEventCategories, but the event filter matches
         * getRecommendedEvents: recommended = 1 and start time in range, or all-day on
         * dateTimeFrom's date.
         */
        public List<EventCategoryModel> getRecommendedNotEmptyEventCategories(DateTime dateTimeFrom, DateTime dateTimeTo) {
            return SQLiteUtils.rawQuery(EventCategoryModel.class,
                    "SELECT e.* FROM EventCategoryModel e JOIN (" +
                    "   SELECT categoryId, count(*) as eventsCount     " +
                    "   FROM EventModel " +
                    "   WHERE recommended = 1 AND (" +
                    "           datetime(startDateTime, 'localtime') > datetime(?, 'localtime') AND datetime(startDateTime, 'localtime') < datetime(?, 'localtime') " +
                    "           OR (isAllDay = 1 AND date(startDateTime, 'localtime') = date(?, 'localtime'))" +
                    "       )" +
                    "   GROUP BY categoryId " +
                    ") c ON c.categoryId = e.serverId " +
                    "WHERE c.eventsCount > 0 " +
                    "ORDER BY e.ordering ASC",
                    new String[] {dateTimeFrom.toString(), dateTimeTo.toString(), dateTimeFrom.toString()});
        }

        public void deleteAllEventCategories() {
            new Delete().from(EventCategoryModel.class).execute();
        }

        /**
         * Saves each category on its own, with no transaction. Nothing is deleted here, so old
         * categories remain unless deleteAllEventCategories runs first.
         */
        public void saveEventCategories(List<EventCategoryModel> eventCategoryModels) {
            for (EventCategoryModel eventCategoryModel : eventCategoryModels) {
                eventCategoryModel.save();
            }
        }

    }
}
