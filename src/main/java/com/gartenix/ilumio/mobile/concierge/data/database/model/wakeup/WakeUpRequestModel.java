/*
 * Stores a wake-up request received from the server, together with the id of the wake-up service
 * it belongs to, so requests can be found by service.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.model.wakeup;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.gartenix.ilumio.mobile.concierge.data.network.data.wakeup.WakeUpRequestData;

import org.joda.time.DateTime;

/**
 * A stored wake-up request of one wake-up service (serviceId).
 */
@Table(name = "WakeUpRequestModel")
public class WakeUpRequestModel extends Model {
    @Column
    private int serviceId;
    @Column
    private int serverId;
    /**
     * Stored as DateTime.toString() text through DateTimeSerializer, so the loaded value keeps the
     * stored offset.
     */
    @Column
    private DateTime dateTime;

    public WakeUpRequestModel() {
    }

    /**
     * serviceId comes from the caller; serverId and dateTime come from data, which must not be
     * null.
     */
    public WakeUpRequestModel(int serviceId, WakeUpRequestData data) {
        this.serviceId = serviceId;
        this.serverId = data.getServerId();
        this.dateTime = data.getDateTime();
    }

    public int getServiceId() {
        return serviceId;
    }

    public int getServerId() {
        return serverId;
    }

    public DateTime getDateTime() {
        return dateTime;
    }
}
