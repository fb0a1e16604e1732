/*
 * Holds a reservation loaded from the database. The server id and action type are columns, while
 * dates is a plain list that is empty after each load.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.model.reservations;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.gartenix.ilumio.mobile.concierge.logic.dashboard.DashboardAction;

import java.util.ArrayList;
import java.util.List;

/**
 * A stored reservation of one dashboard action (type); its dates are stored in their own table.
 */
@Table(name = "ReservationModel")
public class ReservationModel extends Model {
    @Column
    private int serverId;
    @Column
    private DashboardAction type;
    /**
     * Not a column, so it is never written with the row; getDates returns this same list, so
     * changes through it stay on this object only.
     */
    private List<ReservationDateModel> dates = new ArrayList<>();

    public ReservationModel() {
    }

    public int getServerId() {
        return serverId;
    }

    public DashboardAction getType() {
        return type;
    }

    public List<ReservationDateModel> getDates() {
        return dates;
    }
}
