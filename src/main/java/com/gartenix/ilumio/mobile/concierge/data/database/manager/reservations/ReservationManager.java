/*
 * Persists dashboard reservation data in three ActiveAndroid tables: reservations, their dates and
 * each date's time slots, each tagged with a DashboardAction type. The singleton manager forwards
 * to a nested DAO reached through the application database and adds a cascade when saving: the
 * reservation first, then each of its dates, then each date's slots. The chosen date and slot are
 * kept as isSelected flags in the tables themselves. updateSlot writes these flags, and
 * getSelectedSlot and getSelectedDate read them back.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.manager.reservations;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.activeandroid.query.Update;
import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.BaseManager;
import com.gartenix.ilumio.mobile.concierge.data.database.model.reservations.ReservationDateModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.reservations.ReservationModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.reservations.ReservationSlotModel;
import com.gartenix.ilumio.mobile.concierge.logic.dashboard.DashboardAction;
import com.gartenix.ilumio.mobile.concierge.utils.CollectionUtils;

import java.util.List;

import org.joda.time.DateTime;

public class ReservationManager extends BaseManager<ReservationModel> {

    private static ReservationManager instance = null;

    public static ReservationManager getInstance() {
        synchronized (ReservationManager.class) {
            if (instance == null)
                instance = new ReservationManager();
        }

        return instance;
    }

    public List<ReservationModel> getReservations(DashboardAction action) {
        return ConciergeApplication.getDatabase().getReservationsDao().getReservations(action);
    }

    public void deleteAll(DashboardAction action) {
        ConciergeApplication.getDatabase().getReservationsDao().deleteAll(action);
    }

    public ReservationModel getReservation(int serverId) {
        return ConciergeApplication.getDatabase().getReservationsDao().getReservation(serverId);
    }

    public List<ReservationDateModel> getReservationDates(int reservationId) {
        return ConciergeApplication.getDatabase().getReservationsDao().getReservationDates(reservationId);
    }

    public List<ReservationSlotModel> getReservationSlots(int reservationId, DateTime day) {
        return ConciergeApplication.getDatabase().getReservationsDao().getReservationSlots(reservationId,day);
    }

    public void updateSlot(DateTime slot, DateTime day) {
        ConciergeApplication.getDatabase().getReservationsDao().updateSlot(slot,day);
    }

    public ReservationSlotModel getSelectedSlot() {
        return ConciergeApplication.getDatabase().getReservationsDao().getSelectedSlot();
    }

    public ReservationDateModel getSelectedDate() {
        return ConciergeApplication.getDatabase().getReservationsDao().getSelectedDate();
    }

    public void saveSlot(ReservationSlotModel value) {
        ConciergeApplication.getDatabase().getReservationsDao().saveSlot(value);
    }

    /**
     * The date row is saved before its slots. The cascade is not wrapped in a transaction, so a
     * failure partway through leaves the earlier rows stored.
     */
    public void saveDate(ReservationDateModel value) {
        ConciergeApplication.getDatabase().getReservationsDao().saveDate(value);
        CollectionUtils.forEach(value.getSlots(), this::saveSlot);
    }

    /**
     * Saving one reservation writes the whole tree below it. For example, a reservation with 2
     * dates of 3 slots each issues 1 + 2 + 6 = 9 saves.
     */
    @Override
    public void save(ReservationModel value) {
        ConciergeApplication.getDatabase().getReservationsDao().save(value);
        CollectionUtils.forEach(value.getDates(), this::saveDate);
    }

    public static class ReservationsDao {
        public List<ReservationModel> getReservations(DashboardAction action) {
            return new Select().from(ReservationModel.class)
                    .where("type = ?", action)
                    .execute();
        }

        /**
         * Clears all three tables for one action type only, so data stored under other
         * DashboardAction values survives.
         */
        public void deleteAll(DashboardAction action) {
            new Delete().from(ReservationModel.class).where("type = ?", action).execute();
            new Delete().from(ReservationDateModel.class).where("type = ?", action).execute();
            new Delete().from(ReservationSlotModel.class).where("type = ?", action).execute();
        }

        public ReservationModel getReservation(int serverId) {
            return new Select().from(ReservationModel.class)
                    .where("serverId = ?", serverId)
                    .executeSingle();
        }

        public List<ReservationDateModel> getReservationDates(int reservationId) {
            return new Select().from(ReservationDateModel.class)
                    .where("reservationId = ?", reservationId)
                    .execute();
        }

        /**
         * Both the reservation id and the exact day value must match, so day has to equal the
         * DateTime stored for the slot.
         */
        public List<ReservationSlotModel> getReservationSlots(int reservationId, DateTime day) {
            return new Select().from(ReservationSlotModel.class)
                    .where("reservationId = ? AND day = ?", reservationId, day)
                    .execute();
        }

        /**
         * Moves the selection to the given slot and day in five ordered updates. Slots are not
         * filtered by reservation, so every slot row whose startDate equals slot is marked. The
         * last update relies on the date step before it, because it copies slot into selectedSlot
         * on whichever date rows are now flagged as selected.
         */
        public void updateSlot(DateTime slot, DateTime day){
            new Update(ReservationSlotModel.class).set("isSelected = 0")
                    .where("startDate != ? AND isSelected = ?", slot, 1).execute();
            new Update(ReservationSlotModel.class).set("isSelected = 1")
                    .where("startDate = ?", slot).execute();

            new Update(ReservationDateModel.class).set("isSelected = 0")
                    .where("day != ? AND isSelected = ?", day, 1).execute();
            new Update(ReservationDateModel.class).set("isSelected = 1")
                    .where("day = ?", day).execute();

            new Update(ReservationDateModel.class).set("selectedSlot = ?", slot)
                    .where("isSelected = 1").execute();
        }

        /**
         * If more than one slot carries the flag, executeSingle returns only the first. If none
         * does, the result is null.
         */
        public ReservationSlotModel getSelectedSlot(){
            return new Select().from(ReservationSlotModel.class).where("isSelected = ?", true).executeSingle();
        }

        /**
         * Reads back the date flagged by updateSlot. Its selectedSlot column holds the slot chosen
         * in that same call.
         */
        public ReservationDateModel getSelectedDate(){
            return new Select().from(ReservationDateModel.class).where("isSelected = ?", true).executeSingle();
        }

        public void saveSlot(ReservationSlotModel value) {
            value.save();
        }

        public void saveDate(ReservationDateModel value) {
            value.save();
        }

        public void save(ReservationModel value) {
            value.save();
        }
    }
}
