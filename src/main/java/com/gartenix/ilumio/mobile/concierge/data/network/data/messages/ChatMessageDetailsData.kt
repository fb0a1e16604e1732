/*
 * Extra payload of a chat message; every field is nullable, so a message may carry any mix of
 * order status, the full order, item changes, actions or localized text.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.data.messages

import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.OrderStatus
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.google.gson.annotations.SerializedName

data class ChatMessageDetailsData(
    @SerializedName("status")
    val status: OrderStatus?,
    @SerializedName("order_id")
    val orderId: String?,
    @SerializedName("order")
    val order: OrderData?,
    @SerializedName("changes")
    val changes: ChangesData?,
    @SerializedName("actions")
    val actions: List<ChatMessageActionData>? = null,
    @SerializedName("message_text_ml")
    val message: MultiLang?
)
