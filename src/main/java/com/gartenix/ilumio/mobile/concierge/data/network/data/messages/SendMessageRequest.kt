/*
 * Pairs a thread id and message text with an optional user_ids list.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.data.messages

import com.google.gson.annotations.SerializedName

data class SendMessageRequest @JvmOverloads constructor(
    @SerializedName("thread_id") val threadId: String,
    @SerializedName("message_text") val messageText: String,
    @SerializedName("user_ids") var userIds: List<String>? = null
)
