/*
 * Models a reservation record, with Gson mapping its capitalized JSON keys onto fields. It can be
 * filled by Gson through the no-args constructor, or built in code through the Lombok builder.
 * Besides plain accessors, it has getMainGuest, which picks one guest from the guest list.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.data.login.pms;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class ReservationData {

    @SerializedName("Adults")
    private int adults;
    @SerializedName("Arrival")
    private DateTime arrivalDate;
    @SerializedName("Departure")
    private DateTime departureDate;
    @SerializedName("Children")
    private int children;
    /**
     * The empty-list default applies only to the no-args path; the builder constructor overwrites
     * it with whatever is passed, including null.
     */
    @SerializedName("Guests")
    private List<ReservationGuestData> guests = new ArrayList<>();
    @SerializedName("PMSReservationID")
    private String pmsReservationID;
    @SerializedName("RateCode")
    private String rateCode;
    @SerializedName("RateCodeName")
    private String rateCodeName;
    @SerializedName("Resort")
    private String resort;
    @SerializedName("ResortName")
    private String resortName;
    @SerializedName("ResvStatus")
    private ReservationStatus resvStatus;
    @SerializedName("RoomClass")
    private String roomClass;
    @SerializedName("RoomNumber")
    private String roomNumber;
    @SerializedName("RoomType")
    private String roomType;
    @SerializedName("RoomTypeName")
    private String roomTypeName;
    @SerializedName("ConfirmationNO")
    private String confirmationNumber;
    @SerializedName("CheckInBy")
    private CheckInBy checkInBy;
    @SerializedName("NoPost")
    private boolean noPost;

    /**
     * Returns null for a null or empty list. Otherwise it returns the first guest whose master
     * flag is BooleanValue.YES, and falls back to the first guest in the list. For example, with
     * guests [A(NO), B(YES), C(YES)] it returns B; with [A(NO), B(NO)] it returns A.
     */
    public ReservationGuestData getMainGuest() {
        if (guests == null || guests.size() == 0) {
            return null;
        }

        for (ReservationGuestData guest : guests) {
            // Compared by reference, so only the exact YES constant matches; any other value,
            // including null, is skipped.
            if (guest.getMasterGuest() == BooleanValue.YES) {
                return guest;
            }
        }

        // Fallback, in case if no guest was marked as a master guest
        return guests.get(0);
    }

    /**
     * Lombok generates a builder over this constructor's parameters. Any parameter the builder
     * leaves unset arrives as null, 0 or false, so guests can be null here, which getMainGuest
     * tolerates.
     */
    @Builder
    public ReservationData(int adults, DateTime arrivalDate, DateTime departureDate, int children,
                           List<ReservationGuestData> guests, String pmsReservationID, String rateCode, String rateCodeName,
                           String resort, String resortName, ReservationStatus resvStatus, String roomClass, String roomNumber,
                           String roomType, String roomTypeName, String confirmationNumber, CheckInBy checkInBy, boolean noPost) {
        this.adults = adults;
        this.arrivalDate = arrivalDate;
        this.departureDate = departureDate;
        this.children = children;
        // Keeps the caller's list reference as-is, so later changes to that list show up in this
        // object.
        this.guests = guests;
        this.pmsReservationID = pmsReservationID;
        this.rateCode = rateCode;
        this.rateCodeName = rateCodeName;
        this.resort = resort;
        this.resortName = resortName;
        this.resvStatus = resvStatus;
        this.roomClass = roomClass;
        this.roomNumber = roomNumber;
        this.roomType = roomType;
        this.roomTypeName = roomTypeName;
        this.confirmationNumber = confirmationNumber;
        this.checkInBy = checkInBy;
        this.noPost = noPost;
    }
}
