/*
 * Serializes a message id and thread id, both as strings, under message_id and thread_id.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.data.messages

import com.google.gson.annotations.SerializedName

data class ReadMessageRequest(
    @SerializedName("message_id") val messageId: String,
    @SerializedName("thread_id") val threadId: String
)
