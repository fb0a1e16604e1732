/*
 * Carries the from date, to date and time of a wake-up request, which Gson writes under the keys
 * from_date, to_date and time. The values are passed as plain strings and are not checked for any
 * format here.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.data.wakeup;

import com.google.gson.annotations.SerializedName;

public class WakeUpRequestCreateData {
    @SerializedName("from_date")
    protected String fromDate;
    @SerializedName("to_date")
    protected String toDate;
    @SerializedName("time")
    protected String time;

    public WakeUpRequestCreateData(String fromDate, String toDate, String time) {
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.time = time;
    }

    /**
     * Leaves all three fields null until the setters run, so each one that is never set stays
     * null.
     */
    public WakeUpRequestCreateData() {
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public String getTime() {
        return time;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
