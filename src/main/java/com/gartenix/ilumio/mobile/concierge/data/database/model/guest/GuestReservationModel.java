/*
 * Stores a guest's reservation as an ActiveAndroid row: counts, dates, rate, resort, room, status,
 * check-in mode and the people on the booking. It can be built empty, from the sign-in provider's
 * reservation object, or as a copy of another model. getMainGuestOrDefault picks whom to treat as
 * the primary person.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.model.guest;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.gartenix.ilumio.mobile.concierge.data.network.data.login.pms.CheckInBy;
import com.gartenix.ilumio.mobile.concierge.data.network.data.login.pms.ReservationStatus;
import com.gartenix.ilumio.mobile.concierge.logic.login.SignInProvider;

import org.joda.time.DateTime;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class GuestReservationModel extends Model {

    @Column
    private int adults;
    @Column
    private DateTime arrivalDate;
    @Column
    private DateTime departureDate;
    @Column
    private int children;
    @Column
    private String pmsReservationID;
    @Column
    private String rateCode;
    @Column
    private String rateCodeName;
    @Column
    private String resort;
    @Column
    private String resortName;
    @Column
    private ReservationStatus resvStatus;
    @Column
    private String roomClass;
    @Column
    private String roomNumber;
    @Column
    private String roomType;
    @Column
    private String roomTypeName;
    /**
     * The persons container is stored as a single column, not as a separate table.
     */
    @Column
    private GuestReservationPersonsModel guests;

    @Column
    private CheckInBy checkInBy;

    @Column
    private String confirmationNumber;
    @Column
    private boolean noPost;


    /**
     * These hand-written getters replace the ones Lombok would generate for these two fields.
     */
    public DateTime getArrivalDate() {
        return arrivalDate;
    }

    public DateTime getDepartureDate() {
        return departureDate;
    }

    /**
     * Starts with an empty, non-null guests container, so getMainGuestOrDefault returns null
     * rather than throwing.
     */
    public GuestReservationModel() {
        guests = new GuestReservationPersonsModel();
    }

    /**
     * Each field is copied from the DTO, and each guest is wrapped in a new person model. A null
     * guest list from the DTO throws here.
     */
    public GuestReservationModel(SignInProvider.ReservationDTO reservationDTO) {
        adults = reservationDTO.getAdults();
        arrivalDate = reservationDTO.getArrivalDate();
        departureDate = reservationDTO.getDepartureDate();
        children = reservationDTO.getChildren();
        pmsReservationID = reservationDTO.getPmsReservationID();
        rateCode = reservationDTO.getRateCode();
        rateCodeName = reservationDTO.getRateCodeName();
        resort = reservationDTO.getResort();
        resortName = reservationDTO.getResortName();
        resvStatus = reservationDTO.getResvStatus();
        roomClass = reservationDTO.getRoomClass();
        roomNumber = reservationDTO.getRoomNumber();
        roomType = reservationDTO.getRoomType();
        roomTypeName = reservationDTO.getRoomTypeName();
        checkInBy = reservationDTO.getCheckInBy();
        confirmationNumber = reservationDTO.getConfirmationNumber();
        noPost = reservationDTO.isNoPost();

        guests = new GuestReservationPersonsModel();
        for (SignInProvider.ReservationGuestDTO reservationGuestDTO : reservationDTO.getGuests()) {
            guests.add(new GuestReservationPersonModel(reservationGuestDTO));
        }

    }

    /**
     * The copy is shallow for guests: the container is new, but it holds the same person objects.
     * So editing a person through the copy also changes it in the source.
     */
    public GuestReservationModel(GuestReservationModel reservationData) {
        adults = reservationData.getAdults();
        arrivalDate = reservationData.getArrivalDate();
        departureDate = reservationData.getDepartureDate();
        children = reservationData.getChildren();
        pmsReservationID = reservationData.getPmsReservationID();
        rateCode = reservationData.getRateCode();
        rateCodeName = reservationData.getRateCodeName();
        resort = reservationData.getResort();
        resortName = reservationData.getResortName();
        resvStatus = reservationData.getResvStatus();
        roomClass = reservationData.getRoomClass();
        roomNumber = reservationData.getRoomNumber();
        roomType = reservationData.getRoomType();
        roomTypeName = reservationData.getRoomTypeName();
        checkInBy = reservationData.getCheckInBy();
        confirmationNumber = reservationData.getConfirmationNumber();
        noPost = reservationData.isNoPost();


        guests = new GuestReservationPersonsModel();
        for (GuestReservationPersonModel reservationGuestDTO : reservationData.getGuests()) {
            guests.add(reservationGuestDTO);
        }
    }

    /**
     * Returns the first person flagged as main. If none is flagged it returns the first person,
     * and it returns null when the container is null or empty. For example, with persons [A,
     * B(main)] it returns B, and with [A, B] and no flag it returns A.
     */
    public GuestReservationPersonModel getMainGuestOrDefault() {
        if (guests == null || guests.size() == 0)
            return null;

        for (GuestReservationPersonModel guest : guests) {
            if (guest.isMainGuest())
                return guest;
        }

        return guests.get(0);
    }
}
