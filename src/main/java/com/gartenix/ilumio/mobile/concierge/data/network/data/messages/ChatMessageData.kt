/*
 * Models one chat message read from the network, pairing its text, sender and Joda timestamp with
 * a details object for order data and actions.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.data.messages

import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.ChatMessageType
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class ChatMessageData(
    @SerializedName("id")
    val id: String,
    @SerializedName("type")
    val type: ChatMessageType,
    @SerializedName("text")
    val text: String,
    @SerializedName("sender_id")
    val senderId: String,
    @SerializedName("timestamp")
    val timestamp: DateTime,
    @SerializedName("data")
    val data: ChatMessageDetailsData
)
