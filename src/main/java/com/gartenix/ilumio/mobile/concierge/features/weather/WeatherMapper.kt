/*
 * Turns a WeatherResponse from the API into a Weather that carries a hotel id and the current
 * time, which Weather later uses for its age check.
 */
package com.gartenix.ilumio.mobile.concierge.features.weather

import com.gartenix.ilumio.mobile.concierge.features.weather.data.Weather
import com.gartenix.ilumio.mobile.concierge.features.weather.data.api.WeatherResponse

object WeatherMapper {

    fun map(from: WeatherResponse, hotelId: Int): Weather {
        return Weather(
                hotelId = hotelId,
                condition = normalizeCondition(from.condition), // Lowercase the API condition and replace spaces with underscores
                temperature = from.temperature,
                temperatureUnit = from.temperatureUnit,
                location = from.location,
                timestamp = System.currentTimeMillis() // data timestamp
        )
    }

    /**
     * Null stays null; for example "Partly Cloudy" becomes "partly_cloudy", using the default
     * locale for lowercasing.
     */
    private fun normalizeCondition(condition: String?): String? {
        return condition?.toLowerCase()?.replace(" ", "_")
    }
}
