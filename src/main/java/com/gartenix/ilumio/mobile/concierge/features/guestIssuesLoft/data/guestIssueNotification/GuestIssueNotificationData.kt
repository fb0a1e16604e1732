/*
 * Holds one guest issue notification read from JSON. Each property is bound to a snake_case key by
 * its SerializedName annotation, so Kotlin names can differ from the wire names. The issue name is
 * a MultiLang value rather than a plain string.
 */
package com.gartenix.ilumio.mobile.concierge.features.guestIssuesLoft.data.guestIssueNotification

import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.google.gson.annotations.SerializedName

/**
 * All properties are var, so an instance can be changed after creation. guestServiceId has the
 * only default, 0, which applies when Kotlin code calls the constructor without that argument.
 */
data class GuestIssueNotificationData(
    @SerializedName("id") var id: Int,
    @SerializedName("description") var description: String,
    @SerializedName("maintenance_id") var maintenanceId: String,
    @SerializedName("reservation_number") var reservationNumber: String,
    @SerializedName("guest_service_id") var guestServiceId: Int = 0,
    @SerializedName("guest_service_type") var guestServiceType: String,
    @SerializedName("guest_first_name") var guestFirstName: String,
    @SerializedName("guest_last_name") var guestLastName: String,
    @SerializedName("issue_code") var issueCode: String,
    @SerializedName("issue_name") var issueName: MultiLang,
    @SerializedName("room_number") var roomNumber: String,
    @SerializedName("status") var status: String,
    @SerializedName("hotel_name") var hotelName: String,
    @SerializedName("pure_reservation_number") var pureReservationNumber: String
)
