/*
 * Holds one message as Gson reads it from JSON, with title and body as MultiLang values and both
 * times kept as raw strings. The advert fields and isVisible have no SerializedName, so Gson
 * matches them by property name.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.data.messages

import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.BaseMessageType
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.MessageCategory
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.MessageType
import com.gartenix.ilumio.mobile.concierge.data.network.data.BaseData
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, and
 * keys missing from the JSON keep these defaults. baseMessageType is declared in the body, so
 * equals, hashCode and copy ignore it. advertDates is compared by array reference, not by
 * contents.
 */
data class MessageData(
    @SerializedName("id") val serverId: Int =0,
    @SerializedName("title") val title: MultiLang? = null,
    @SerializedName("body") val body: MultiLang? = null,
    @SerializedName("image") val imageUrl: String? = null,
    @SerializedName("created_time") var createdTime: String? = null,
    @SerializedName("read_time") val readTime: String? = null,
    @SerializedName("deletable") val deletable: Boolean = false,
    @SerializedName("message_type") var type: MessageType? = null,
    @SerializedName("category") val category: MessageCategory? = null,
    @SerializedName("app_label") val isLabel: Boolean = false,
    @SerializedName("survey_id") val surveyId: Int = 0,
    val advertId: Int = 0,
    var isVisible : Boolean = true,
    val isAdvertRead : Boolean = false,
    val advertDates: Array<DateTime>? = null

) : BaseData() {
    // Falls back to NORMAL when no type has been set
    var baseMessageType: BaseMessageType? = null
        get() = field ?: BaseMessageType.NORMAL
}
