/*
 * Adapts a WeatherDao to WeatherDatabase, exposing stored rows as a Single and saving lists
 * through the DAO.
 */
package com.gartenix.ilumio.mobile.concierge.features.weather.database

import com.gartenix.ilumio.mobile.concierge.features.weather.data.Weather
import com.gartenix.ilumio.mobile.concierge.features.weather.data.WeatherDao
import rx.Single

class WeatherDatabaseImpl(private val dao: WeatherDao) : WeatherDatabase {

    override fun getItems(): Single<List<Weather>> {
        // The DAO query runs on each subscription, on the subscribing thread; an empty table
        // arrives as an error, not as an empty list.
        return Single.create<List<Weather>> {
            val all = dao.findAll()

            if (all.isNotEmpty()) {
                it.onSuccess(all)
            } else {
                it.onError(Exception("Empty weather data"))
            }
        }
    }

    override fun save(items: List<Weather>) {
        dao.save(items)
    }
}
