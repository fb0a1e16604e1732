/*
 * A chat participant whose fields are all nullable; the JSON flag you marks the current user, and
 * last_event_read the last event they read.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.data.messages

import com.google.gson.annotations.SerializedName

data class ChatUserData(
    @SerializedName("role")
    val role: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("you")
    val isCurrentUser: Boolean?,
    @SerializedName("last_event_read")
    val lastReadEventId: String?,
    @SerializedName("subscription_type")
    val subscriptionType: String?
)
