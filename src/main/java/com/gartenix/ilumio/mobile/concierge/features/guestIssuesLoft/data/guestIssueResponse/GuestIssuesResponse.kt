/*
 * Holds one guest issue as Gson maps it from JSON, with each property bound to a snake_case key by
 * @SerializedName. It carries the guest's name, the hotel, room and reservation numbers, the issue
 * code, a MultiLang issue name and a status. The status decodes through the wire names declared on
 * the GuestIssueStatus constants.
 */
package com.gartenix.ilumio.mobile.concierge.features.guestIssuesLoft.data.guestIssueResponse

import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.google.gson.annotations.SerializedName

/**
 * Only guestServiceId has a default value, 0, so code that builds this class directly must pass
 * every other property.
 */
data class GuestIssuesResponse(

    @SerializedName( "id")
    var id: Int,

    @SerializedName("description")
    var description: String,

    @SerializedName("guest_first_name")
    var guestFirstName: String,

    @SerializedName("guest_last_name")
    var guestLastName: String,

    @SerializedName("guest_service_id")
    var guestServiceId: Int = 0,

    @SerializedName("guest_service_type")
    var guestServiceType: String,

    @SerializedName("hotel_name")
    var hotelName: String,

    @SerializedName("issue_code")
    var issueCode: String,

    @SerializedName("issue_name")
    var issueName: MultiLang,

    @SerializedName("maintenance_id")
    var maintenanceId: String,

    @SerializedName("pure_reservation_number")
    var pureReservationNumber:String,

    @SerializedName("reservation_number")
    var reservationNumber:String,

    @SerializedName("room_number")
    var roomNumber:String,

    @SerializedName("status")
    var status:GuestIssueStatus
)
