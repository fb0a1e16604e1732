package com.gartenix.ilumio.mobile.concierge.features.weather

import androidx.annotation.DrawableRes

import com.gartenix.ilumio.mobile.concierge.R

object WeatherIconMapper {

    /**
     * Maps a normalized condition (lowercase, spaces as underscores, e.g. "partly_cloudy") to its
     * icon. Returns 0 for a missing or unknown condition, which means "no icon".
     */
    @DrawableRes
    fun map(condition: String?): Int {
        return when (condition) {
            "sunny", "clear", "mostly_sunny", "hot" -> R.drawable.weather_sunny
            "partly_cloudy", "mostly_cloudy", "cloudy", "overcast", "fog", "mist", "haze" -> R.drawable.weather_cloudy
            "rain", "light_rain", "heavy_rain", "showers", "drizzle" -> R.drawable.weather_rain
            "snow", "light_snow", "sleet", "snow_showers" -> R.drawable.weather_snow
            "thunderstorm", "thunderstorms", "storm" -> R.drawable.weather_storm
            else -> 0
        }
    }
}
