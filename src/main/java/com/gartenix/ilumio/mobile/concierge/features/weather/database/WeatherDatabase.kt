package com.gartenix.ilumio.mobile.concierge.features.weather.database

import com.gartenix.ilumio.mobile.concierge.features.weather.data.Weather
import com.gartenix.ilumio.mobile.concierge.repository.BaseDatabase

/**
 * The stored weather of each hotel.
 */
interface WeatherDatabase : BaseDatabase<List<Weather>>
