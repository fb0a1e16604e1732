/*
 * Wraps a single CommandData under the command key, nullable.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.data.commands

import com.google.gson.annotations.SerializedName

data class CommandNotificationData(@SerializedName("command") val command: CommandData?)
