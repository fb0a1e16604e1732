/*
 * Gson model of the weather API payload; every field is nullable because Gson leaves absent JSON
 * keys null, and WeatherMapper copies them into Weather.
 */
package com.gartenix.ilumio.mobile.concierge.features.weather.data.api

import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.google.gson.annotations.SerializedName

data class WeatherResponse(
        @SerializedName("condition") val condition: String?,
        @SerializedName("temperature") val temperature: Double?,
        @SerializedName("temperature_unit") val temperatureUnit: String?,
        @SerializedName("location") val location: MultiLang?
)
