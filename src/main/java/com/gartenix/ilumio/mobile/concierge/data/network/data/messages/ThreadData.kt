/*
 * Holds one chat thread as read from JSON: a summary of its latest message and event, its state,
 * its linked order and, when sent, its participants and messages.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.data.messages

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * All parameters have defaults, so Kotlin adds a no-argument constructor and absent keys keep
 * them, e.g. state open.
 */
data class ThreadData(

    @SerializedName("thread_id")
    val threadId: String? = null,

    @SerializedName("messages_count")
    val messagesCount: Int = 0,

    @SerializedName("last_message_text")
    val lastMessageText: String? = null,

    @SerializedName("last_message_timestamp")
    val lastMessageTimestamp: DateTime? = null,

    @SerializedName("last_event_id")
    val lastEventId: String? = null,

    @SerializedName("state")
    val state: ThreadState = ThreadState.open,

    @SerializedName("order_id")
    val orderId: String? = null,

    @SerializedName("order")
    val order: ThreadOrderData? = null,

    @SerializedName("participants")
    val participants: List<ChatUserData>? = null,

    @SerializedName("chat_messages")
    val chatMessages: List<ChatMessageData>? = null

)
