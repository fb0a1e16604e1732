/*
 * Pairs a command name with its value, both plain strings.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.data.commands

import com.google.gson.annotations.SerializedName

data class CommandData(
    @SerializedName("name") val name: String,
    @SerializedName("value") val value: String
)
