/*
 * Maintains a table of order reminders built from calendar events and reservations. Manager
 * methods forward to a nested DAO reached through the application database, and the DAO decides
 * which events qualify. Reservations, internal or external, only need a reminder time still in the
 * future, while plain events must also be subscribed. A full rebuild replaces every row from a
 * list of events, single-event creation and disabling target rows by category and resource id, and
 * the clear methods delete past or disabled rows.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.manager.orderreminder;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.activeandroid.query.Update;
import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelper;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.BaseManager;
import com.gartenix.ilumio.mobile.concierge.data.database.model.calendar.EventModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.orderreminder.OrderReminderModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.reservationservices.ReservationServiceModel;
import com.gartenix.ilumio.mobile.concierge.data.network.data.calendar.EventContentType;
import com.gartenix.ilumio.mobile.concierge.utils.StringUtils;

import java.util.List;

import org.joda.time.DateTime;

public class OrderReminderManager extends BaseManager<OrderReminderModel> {

    private static OrderReminderManager instance = null;

    public static OrderReminderManager getInstance() {
        synchronized (OrderReminderManager.class) {
            if (instance == null)
                instance = new OrderReminderManager();
        }

        return instance;
    }

    public void clearPastReminders() {
        ConciergeApplication.getDatabase().getOrderReminderDao().clearPastReminders();
    }

    public void clearDisabledReminders() {
        ConciergeApplication.getDatabase().getOrderReminderDao().clearDisabledReminders();
    }

    public void disableReminder(EventModel event) {
        ConciergeApplication.getDatabase().getOrderReminderDao().disableReminder(event);
    }

    public void createRemindersForEvents(List<EventModel> events) {
        ConciergeApplication.getDatabase().getOrderReminderDao().createRemindersForEvents(events);
    }

    public void createEventReminder(EventModel event) {
        ConciergeApplication.getDatabase().getOrderReminderDao().createEventReminder(event);
    }

    public List<OrderReminderModel> getAll() {
        return ConciergeApplication.getDatabase().getOrderReminderDao().getAll();
    }

    /**
     * True for both the Reservation and ExternalReservation content types. It is static so the
     * nested DAO can use the same test.
     */
    protected static boolean isReservation(EventModel event) {
        return EventContentType.Reservation.equals(event.getContentType())
                || EventContentType.ExternalReservation.equals(event.getContentType());
    }

    public static class OrderReminderDao {
        public void clearPastReminders() {
            new Delete().from(OrderReminderModel.class)
                    .where("date < ?", DateTime.now())
                    .execute();
        }

        public void clearDisabledReminders() {
            new Delete().from(OrderReminderModel.class)
                    .where("enabled = ?", false)
                    .execute();
        }

        /**
         * A null or empty category is turned into the empty string, the same way
         * createEventReminder does it, so a missing category is matched as "" rather than compared
         * against null. Matching rows are only flagged here, and clearDisabledReminders deletes
         * them later.
         */
        public void disableReminder(EventModel event) {
            String eventCategory = StringUtils.ifEmpty(event.getCategory(), "");
            String orderResourceId = OrderReminderModel.getOrderResourceId(event);

            new Update(OrderReminderModel.class)
                    .set("enabled = ?", false)
                    .where("category = ? AND orderResourceId = ?", eventCategory, orderResourceId)
                    .execute();
        }

        public void createRemindersForEvents(List<EventModel> events) {
            // Deletion and re-creation share one transaction. If any step throws,
            // setTransactionSuccessful is skipped and endTransaction rolls back, which keeps the
            // previous reminders. An empty list, or one in which no event qualifies, leaves the
            // table empty.
            ActiveAndroid.beginTransaction();

            try {
                // Start by deleting everything; reminders are re-created from the given events.
                new Delete().from(OrderReminderModel.class).execute();

                for (EventModel event : events) {
                    if (!canCreateReminderForEvent(event)) {
                        continue;
                    }

                    // Reservations are checked first. Any event that is neither a reservation nor
                    // of the Event content type was already skipped by canCreateReminderForEvent.
                    if (isReservation(event)) {
                        createReservationReminder(event);
                    }
                    else if (EventContentType.Event.equals(event.getContentType())) {
                        createCalendarEventReminder(event);
                    }
                }

                ActiveAndroid.setTransactionSuccessful();
            } finally {
                ActiveAndroid.endTransaction();
            }
        }

        private void createCalendarEventReminder(EventModel event) {
            OrderReminderModel.fromEvent(event, event.getTitle())
                    .save();
        }

        /**
         * The reminder title comes from the reservation service whose serverId matches the event's
         * service id. If no such service row exists, no reminder is created for this reservation.
         */
        private void createReservationReminder(EventModel event) {
            ReservationServiceModel reservationService = new Select()
                    .from(ReservationServiceModel.class)
                    .where("serverId = ?", event.getServiceId())
                    .executeSingle();

            if (reservationService != null) {
                OrderReminderModel.fromEvent(event, reservationService.getName())
                        .save();
            }
        }

        /**
         * Eligibility is checked before the transaction opens, so an ineligible event leaves
         * existing reminders untouched. Any eligible event, reservation or not, is stored through
         * createCalendarEventReminder and so takes its title from the event.
         */
        public void createEventReminder(EventModel event) {
            if (!canCreateReminderForEvent(event)) {
                return;
            }

            ActiveAndroid.beginTransaction();

            try {
                String eventCategory = StringUtils.ifEmpty(event.getCategory(), "");

                // Replace any existing reminder for this event.
                new Delete().from(OrderReminderModel.class)
                        .where("category = ? AND orderResourceId = ?",
                                eventCategory, event.getServerId())
                        .execute();

                createCalendarEventReminder(event);

                ActiveAndroid.setTransactionSuccessful();
            } finally {
                ActiveAndroid.endTransaction();
            }
        }

        /**
         * The && chain evaluates left to right and stops at the first false, so the time check
         * runs last for plain events.
         */
        private boolean canCreateReminderForEvent(EventModel event) {
            if (isReservation(event)) {
                return isFutureEvent(event);
            }
            else {
                return EventContentType.Event.equals(event.getContentType())
                        && event.isSubscribed()
                        && isFutureEvent(event);
            }
        }

        /**
         * The reminder time is the start minus the configured minutes. For example, a start of
         * 18:00 with a 30-minute setting gives 17:30. The event then qualifies at 17:20 but not at
         * 17:30 or later, because isBefore is strict.
         */
        private boolean isFutureEvent(EventModel event) {
            DateTime reminderTime = event.getStartDateTime()
                    .minusMinutes(HotelSettingsHelper.getInstance().getOrderReminderInMinutes());

            return DateTime.now().isBefore(reminderTime);
        }

        public List<OrderReminderModel> getAll() {
            return new Select().from(OrderReminderModel.class)
                    .execute();
        }
    }
}
