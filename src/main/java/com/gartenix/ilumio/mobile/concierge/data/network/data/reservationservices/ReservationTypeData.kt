package com.gartenix.ilumio.mobile.concierge.data.network.data.reservationservices

import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.google.gson.annotations.SerializedName

/**
 * A bookable type of a reservation service (e.g. a table or a treatment).
 */
data class ReservationTypeData @JvmOverloads constructor(
    @SerializedName("id") var id: String? = null,
    @SerializedName("name") var name: MultiLang? = null,
    @SerializedName("description") var description: MultiLang? = null,
    @SerializedName("price") var price: String? = null,
    @SerializedName("capacity") var capacity: Int = 0,
    @SerializedName("image_url") var image: String? = null,
    @SerializedName("reservation_category_id") var reservationCategoryId: Int = 0
)
