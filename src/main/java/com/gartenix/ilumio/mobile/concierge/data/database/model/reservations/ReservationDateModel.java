/*
 * Represents one selectable day of a reservation. It holds the day, the owning reservation id, a
 * dashboard action type and, once one is chosen, the selected slot time. The data constructor
 * builds one ReservationSlotModel for each slot in the ReservationDate and passes down the same
 * reservation id, type and day. getSlotTitle shows the chosen slot when there is a selection, and
 * the day otherwise.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.model.reservations;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.gartenix.ilumio.mobile.concierge.data.database.model.SelectableSlotModel;
import com.gartenix.ilumio.mobile.concierge.data.network.data.reservations.ReservationDate;
import com.gartenix.ilumio.mobile.concierge.logic.dashboard.DashboardAction;
import com.gartenix.ilumio.mobile.concierge.utils.CollectionUtils;
import com.gartenix.ilumio.mobile.concierge.utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class ReservationDateModel extends Model implements SelectableSlotModel {
    @Column private DateTime day;
    @Column private int reservationId;
    @Column private boolean isSelected;
    @Column private DateTime selectedSlot;
    @Column private DashboardAction type;
    private List<ReservationSlotModel> slots;

    public ReservationDateModel() {}

    public ReservationDateModel(ReservationDate data, int reservationId, DashboardAction type) {
        this.day = data.getDay();
        this.reservationId = reservationId;
        this.type = type;
        this.slots = new ArrayList<>();
        // Uses this.day, which is assigned above, so each slot carries its parent's date.
        this.slots.addAll(CollectionUtils.map(data.getSlots(),
                r -> new ReservationSlotModel(r, reservationId, type, day)));
    }

    /**
     * Needs both a selected slot and the selected flag. If either one is missing, the title falls
     * back to the formatted day.
     */
    public String getSlotTitle() {
        if (getSelectedSlot() != null && isSelected()) {
            return DateTimeUtils.dateTimeFormat(getSelectedSlot());
        }
        return DateTimeUtils.formatDate(getDay());
    }

    public DateTime getDay() {
        return day;
    }

    public int getReservationId() {
        return reservationId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public DateTime getSelectedSlot() {
        return selectedSlot;
    }

    public DashboardAction getType() {
        return type;
    }

    public List<ReservationSlotModel> getSlots() {
        return slots;
    }

    public void setDay(DateTime day) {
        this.day = day;
    }

    public void setReservationId(int reservationId) {
        this.reservationId = reservationId;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSelectedSlot(DateTime selectedSlot) {
        this.selectedSlot = selectedSlot;
    }

    public void setType(DashboardAction type) {
        this.type = type;
    }

    public void setSlots(List<ReservationSlotModel> slots) {
        this.slots = slots;
    }
}
