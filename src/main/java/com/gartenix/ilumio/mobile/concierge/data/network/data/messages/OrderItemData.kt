package com.gartenix.ilumio.mobile.concierge.data.network.data.messages

import com.google.gson.annotations.SerializedName

/**
 * One item of an order as the server sends it.
 */
data class OrderItemData @JvmOverloads constructor(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("name") var name: String? = null,
    @SerializedName("quantity") var quantity: Int = 0,
    @SerializedName("price") var price: Double = 0.0
)
