/*
 * Arguments for a chat message action; only an optional order id.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.data.messages

import com.google.gson.annotations.SerializedName

data class ChatMessageActionArgs(
    @SerializedName("order_id")
    val orderId: String? = null
)
