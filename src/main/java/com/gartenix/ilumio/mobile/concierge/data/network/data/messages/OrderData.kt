package com.gartenix.ilumio.mobile.concierge.data.network.data.messages

import com.google.gson.annotations.SerializedName

/**
 * An order attached to a chat message.
 */
data class OrderData @JvmOverloads constructor(
    @SerializedName("id") var id: String? = null,
    @SerializedName("items") var items: List<OrderItemData>? = null
)
