/*
 * Wraps a chat message with the id of its thread and of the event it belongs to.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.data.messages

import com.google.gson.annotations.SerializedName

class ChatMessageNotification(
    @SerializedName("thread_id")
    val threadId: String,
    @SerializedName("event_id")
    val eventId: String,
    @SerializedName("message")
    val message: ChatMessageData
)
