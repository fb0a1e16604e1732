/*
 * Builds the check-out request sent to the PMS, adding a reservation id, an email and a leaving
 * time to PmsBaseData. The leaving time is stored as an "HH:mm" string built from a CheckOutTime
 * when it is set.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.data.checkout;

import com.gartenix.ilumio.mobile.concierge.data.network.data.login.pms.PmsBaseData;
import com.gartenix.ilumio.mobile.concierge.features.checkout.model.CheckOutTime;
import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

public class PmsCheckOutData extends PmsBaseData {

    @SerializedName("PMSReservationID")
    private String pmsReservationId;

    @SerializedName("Email")
    private String emailAddress;

    @SerializedName("TimeForTheCheckOut")
    private String timeForCheckOut;

    public void setTimeForCheckOut(CheckOutTime checkOutTime) {
        this.timeForCheckOut = createCheckoutLeavingTime(checkOutTime);
    }

    private String createCheckoutLeavingTime(CheckOutTime checkOutTime) {
        // Starts from the current time; without a chosen check-out time, "now" plus the offset is
        // used.
        DateTime leavingTime = new DateTime();
        if (null != checkOutTime.getCheckoutTime()) {
            leavingTime = leavingTime
                    .withMinuteOfHour(checkOutTime.getCheckoutTime().getMinuteOfHour())
                    .withHourOfDay(checkOutTime.getCheckoutTime().getHourOfDay());
        }
        // The offset is in hours and is added after the hour and minute are set. For example,
        // 11:30 with offset 2 gives "13:30", and 23:00 with offset 2 gives "01:00" because only
        // the time of day is kept.
        leavingTime = leavingTime.plusHours(checkOutTime.getOffset());
        return String.format("%02d:%02d", leavingTime.getHourOfDay(), leavingTime.getMinuteOfHour());
    }

    public String getPmsReservationId() {
        return pmsReservationId;
    }

    public String getTimeForCheckOut() {
        return timeForCheckOut;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setPmsReservationId(String pmsReservationId) {
        this.pmsReservationId = pmsReservationId;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }
}
