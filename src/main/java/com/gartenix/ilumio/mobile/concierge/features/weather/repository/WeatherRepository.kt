package com.gartenix.ilumio.mobile.concierge.features.weather.repository

import com.gartenix.ilumio.mobile.concierge.features.weather.data.Weather
import rx.Single

/**
 * The current weather at a hotel: from the server first, the stored copy when offline.
 */
interface WeatherRepository {
    fun getWeather(hotelId: Int): Single<Weather>
}
