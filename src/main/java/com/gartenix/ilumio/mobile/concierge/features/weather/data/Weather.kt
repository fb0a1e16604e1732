/*
 * Weather data kept for one hotel, with checks for whether any content is present, whether all of
 * it is present, and whether its timestamp is under a day old.
 */
package com.gartenix.ilumio.mobile.concierge.features.weather.data

import android.text.format.DateUtils
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang

data class Weather(
        val hotelId: Int? = null,
        val condition: String? = null,
        val temperature: Double? = null,
        val temperatureUnit: String? = null,
        val location: MultiLang? = null,
        val timestamp: Long? = null) {

    fun isEmpty() = (temperature == null && condition == null && location == null)

    fun isValid(): Boolean {
        // Valid needs a temperature, a non-empty condition and a location whose isEmpty() is
        // false.
        temperature ?: return false
        return condition != null && location != null && condition != "" && !location.isEmpty()
    }

    fun isNotOlderThanOneDay(): Boolean {
        // A missing timestamp counts as too old.
        return timestamp?.let { System.currentTimeMillis() - timestamp < DateUtils.DAY_IN_MILLIS } ?: false
    }
}
