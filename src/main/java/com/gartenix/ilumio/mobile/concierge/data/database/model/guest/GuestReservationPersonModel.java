/*
 * Holds one person on a reservation. Gson maps it from JSON keys such as "FirstName" and
 * "MasterGuest" through the annotations, and it can also be filled from the sign-in provider's
 * guest DTO. Lombok adds the accessors, and getFullName joins the first and last names.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.model.guest;

import com.gartenix.ilumio.mobile.concierge.logic.login.SignInProvider;
import com.gartenix.ilumio.mobile.concierge.utils.StringUtils;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
@Getter
@Setter
public class GuestReservationPersonModel {

    /**
     * The JSON key is "FirstName", but the Java field is named fistName, so the generated
     * accessors are getFistName and setFistName.
     */
    @SerializedName("FirstName")
    private String fistName;
    @SerializedName("LastName")
    private String lastName;
    @SerializedName("PMSReservationID")
    private String pmsReservationId;
    @SerializedName("PMSGuestID")
    private String pmsGuestId;

    @SerializedName("MasterGuest")
    private boolean isMainGuest;

    public GuestReservationPersonModel(SignInProvider.ReservationGuestDTO reservationGuestDTO) {
        fistName = reservationGuestDTO.getFirstName();
        lastName = reservationGuestDTO.getLastName();
        pmsReservationId = reservationGuestDTO.getPmsReservationId();
        pmsGuestId = reservationGuestDTO.getPmsGuestId();
        isMainGuest = reservationGuestDTO.isMasterGuest();
    }

    public String getFullName() {
        // A space goes between the names only when both are non-empty. For example, "Ann" and
        // "Lee" give "Ann Lee", while a missing last name leaves just the first name with no
        // trailing space.
        return StringUtils.ifEmpty(fistName, "") + ((StringUtils.isNotEmpty(fistName) && StringUtils.isNotEmpty(lastName)) ? " " : "") + StringUtils.ifEmpty(lastName, "");
    }
}
