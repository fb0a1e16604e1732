/*
 * One action attached to a chat message: its type, a multilingual label, and arguments such as an
 * order id.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.data.messages

import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.google.gson.annotations.SerializedName

data class ChatMessageActionData(
    @SerializedName("args")
    val args: ChatMessageActionArgs,
    @SerializedName("type")
    val type: ChatMessageActonType,
    @SerializedName("label")
    val label: MultiLang
)
