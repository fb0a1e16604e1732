/*
 * Carries added and removed order items; either list defaults to null when not given.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.data.messages

import com.google.gson.annotations.SerializedName

data class ChangesData(
    @SerializedName("added")
    val added: List<OrderItemData>? = null,
    @SerializedName("removed")
    val removed: List<OrderItemData>? = null
)
