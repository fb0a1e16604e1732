package com.gartenix.ilumio.mobile.concierge.data.network.response.messages

import com.gartenix.ilumio.mobile.concierge.data.network.data.messages.ChatUserData
import com.gartenix.ilumio.mobile.concierge.data.network.data.messages.MessageData
import com.gartenix.ilumio.mobile.concierge.data.network.data.messages.ThreadData
import com.gartenix.ilumio.mobile.concierge.data.network.response.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * The guest's messages, chat threads (with their messages) and chat users.
 */
data class MessageResponse @JvmOverloads constructor(
    @SerializedName("messages") var messages: List<MessageData>? = null,
    @SerializedName("threads") var threads: List<ThreadData>? = null,
    @SerializedName("chat_users") var chatUsers: List<ChatUserData>? = null
) : BaseResponse()
