/*
 * Wraps the JSON "settings" array as a reassignable list of Settings entries read by Gson.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.response.settings

import com.gartenix.ilumio.mobile.concierge.data.network.data.settings.Settings
import com.google.gson.annotations.SerializedName

data class SettingsResponse(
        @SerializedName("settings")
        var settingsList: List<Settings>
)
