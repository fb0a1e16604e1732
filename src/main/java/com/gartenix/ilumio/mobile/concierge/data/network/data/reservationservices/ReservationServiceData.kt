package com.gartenix.ilumio.mobile.concierge.data.network.data.reservationservices

import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.gartenix.ilumio.mobile.concierge.features.reservationservices.data.ReservationCategory
import com.google.gson.annotations.SerializedName

/**
 * A reservation service with its categories and bookable types.
 */
data class ReservationServiceData @JvmOverloads constructor(
    @SerializedName("id") var serverId: Int = 0,
    @SerializedName("name") var name: MultiLang? = null,
    @SerializedName("description") var description: MultiLang? = null,
    @SerializedName("long_description") var longDescription: MultiLang? = null,
    @SerializedName("service_type") var serviceType: String? = null,
    @SerializedName("latitude") var latitude: String? = null,
    @SerializedName("longitude") var longitude: String? = null,
    @SerializedName("phone_number") var phoneNumber: String? = null,
    @SerializedName("email") var emailAddress: String? = null,
    @SerializedName("image_url") var imageUrl: String? = null,
    @SerializedName("reservation_available") var isReservationAvailable: Boolean = false,
    @SerializedName("categories") var categories: List<ReservationCategory>? = null,
    @SerializedName("types") var types: List<ReservationTypeData>? = null,
    @SerializedName("pattern_url") var patternUrl: String? = null,
    @SerializedName("restaurant_menu_id") var restaurantMenuId: Int? = null
)
