package com.gartenix.ilumio.mobile.concierge.features.weather.data

/**
 * Room DAO of the weather table (one row per hotel); WeatherDao_Impl holds the SQL.
 */
interface WeatherDao {
    fun save(list: List<Weather>): List<Long>
    fun findAll(): List<Weather>
}
