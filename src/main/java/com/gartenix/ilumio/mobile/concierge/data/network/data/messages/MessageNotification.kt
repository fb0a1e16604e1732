/*
 * Pairs a full MessageData, read from the JSON key message, with a separate message_id that is
 * zero when absent.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.data.messages

import com.gartenix.ilumio.mobile.concierge.data.network.data.BaseData
import com.google.gson.annotations.SerializedName

data class MessageNotification(
    @SerializedName("message") val message: MessageData,
    @SerializedName("message_id") val messageId: Int = 0
) : BaseData()
