/*
 * Holds one bookable time slot within a reservation day. ReservationDateModel builds it from a
 * ReservationSlot and copies in the parent's reservation id, dashboard action type and day. Its
 * stored selected flag starts false.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.model.reservations;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.gartenix.ilumio.mobile.concierge.data.network.data.reservations.ReservationSlot;
import com.gartenix.ilumio.mobile.concierge.logic.dashboard.DashboardAction;

import org.joda.time.DateTime;

public class ReservationSlotModel extends Model {
    @Column private DateTime day;
    @Column private int reservationId;
    @Column private boolean isSelected;
    @Column private DateTime startDate;
    @Column private DashboardAction type;

    public ReservationSlotModel() {}

    /**
     * Only the start date comes from the slot data. The caller passes in the other values, which
     * keeps the slot matched to its day.
     */
    public ReservationSlotModel(ReservationSlot data, int reservationId, DashboardAction type, DateTime day) {
        this.startDate = data.getStartDate();
        this.reservationId = reservationId;
        this.type = type;
        this.day = day;
    }

    public DateTime getStartDate() {
        return startDate;
    }

    public int getReservationId() {
        return reservationId;
    }

    public DateTime getDay() {
        return day;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public DashboardAction getType() {
        return type;
    }

    public void setStartDate(DateTime startDate) {
        this.startDate = startDate;
    }

    public void setReservationId(int reservationId) {
        this.reservationId = reservationId;
    }

    public void setDay(DateTime day) {
        this.day = day;
    }

    /**
     * Changes only this slot's flag. The parent date model's selected slot is not touched.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setType(DashboardAction type) {
        this.type = type;
    }
}
