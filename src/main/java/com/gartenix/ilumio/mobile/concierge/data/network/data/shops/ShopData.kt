package com.gartenix.ilumio.mobile.concierge.data.network.data.shops

import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.google.gson.annotations.SerializedName

/**
 * A shop (room service, restaurant, ...) with its categories, payment methods and options.
 */
data class ShopData @JvmOverloads constructor(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("name") var name: MultiLang? = null,
    @SerializedName("description") var description: MultiLang? = null,
    @SerializedName("open_hours") var openHours: OpenHours? = null,
    @SerializedName("categories") var categories: List<ShopCategory>? = null,
    @SerializedName("background_image_url") var backgroundImageUrl: String? = null,
    @SerializedName("payment_methods") var paymentMethods: List<ShopPaymentMethod>? = null,
    @SerializedName("config") var config: ShopConfig? = null
)
