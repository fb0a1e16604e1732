/*
 * Holds the sign-in request fields, with Gson names for the JSON keys. Both dates are stored as
 * strings. The added DateTime setters format a date through OffsetDateTimeUtils.formatOpera, so
 * callers can pass DateTime values rather than preformatted text.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.data.login.cms;

import com.gartenix.ilumio.mobile.concierge.data.network.data.BaseData;
import com.gartenix.ilumio.mobile.concierge.utils.OffsetDateTimeUtils;
import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class SignInData extends BaseData {

    @SerializedName("first_name")
    private String firstName;
    @SerializedName("surname")
    private String lastName;
    @SerializedName("arrival_date")
    private String arrivalDate;
    @SerializedName("departure_date")
    private String departureDate;
    @SerializedName("room_number")
    private String roomNumber;
    @SerializedName("uuid")
    private String deviceUniqueId;

    /**
     * Overloads the Lombok String setter: the DateTime is formatted by formatOpera, and the
     * resulting string is what gets serialized.
     */
    public void setArrivalDate(DateTime arrivalDate) {
        this.arrivalDate = OffsetDateTimeUtils.formatOpera(arrivalDate);
    }

    public void setDepartureDate(DateTime departureDate) {
        this.departureDate = OffsetDateTimeUtils.formatOpera(departureDate);
    }
}
