/*
 * Supplies weather for one hotel through the inherited single-parameter repository base.
 * getWeather hands the hotel id to the inherited getItem, which can draw on either override here:
 * a REST fetch mapped with that id, or the stored weather list filtered by it.
 */
package com.gartenix.ilumio.mobile.concierge.features.weather.repository

import com.gartenix.ilumio.mobile.concierge.base.repository.BaseRepositorySingleParamNetworkFirst
import com.gartenix.ilumio.mobile.concierge.data.network.rest.RestApi
import com.gartenix.ilumio.mobile.concierge.features.weather.WeatherMapper
import com.gartenix.ilumio.mobile.concierge.features.weather.data.Weather
import com.gartenix.ilumio.mobile.concierge.features.weather.database.WeatherDatabase
import com.gartenix.ilumio.mobile.concierge.repository.BaseDatabase
import rx.Single

class WeatherRepositoryImpl constructor(
            private val restService: RestApi,
            database: WeatherDatabase) :
        BaseRepositorySingleParamNetworkFirst<Weather, Int>(database),
        WeatherRepository {

    /**
     * Picks the first stored entry whose hotelId matches. If no entry matches, firstOrNull yields
     * null inside the map.
     */
    override fun getDatabaseItem(hotelId: Int, database: BaseDatabase<List<Weather>>): Single<Weather> =
            database.items.map<Weather> { weather -> weather.firstOrNull { it.hotelId == hotelId } }

    /**
     * The weather endpoint takes no hotel id, so the id is passed to the mapper along with the
     * response.
     */
    override fun getNetworkItem(param: Int): Single<Weather> =
            restService.weather.map { WeatherMapper.map(it, param) }

    override fun getWeather(hotelId: Int): Single<Weather> =
            getItem(hotelId)
}
