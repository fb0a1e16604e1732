package com.gartenix.ilumio.mobile.concierge.data.network.response.messages

import com.gartenix.ilumio.mobile.concierge.data.network.response.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * Answer to a sent chat message: the thread it went to (new when the message started one).
 */
data class SendMessageResponse @JvmOverloads constructor(
    @SerializedName("thread_id") var threadId: String? = null,
    @SerializedName("message_id") var messageId: String? = null
) : BaseResponse()
