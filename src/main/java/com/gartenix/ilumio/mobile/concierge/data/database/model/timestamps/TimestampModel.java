/*
 * Records, under a model class name, a time value for that class that can be read back and updated
 * later.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.model.timestamps;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * When a model class was last loaded from the server; model holds the class's full name.
 */
@Table(name = "TimestampModel")
public class TimestampModel extends Model {
    @Column
    private String model;
    /**
     * Stays 0 when built with the one-argument constructor, until setTimestamp sets it.
     */
    @Column
    private long timestamp;

    public TimestampModel() {
    }

    public TimestampModel(String model) {
        this.model = model;
    }

    public TimestampModel(String model, long timestamp) {
        this.model = model;
        this.timestamp = timestamp;
    }

    public String getModel() {
        return model;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Only changes the field; the row changes in the database only when save() is called on it.
     */
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
