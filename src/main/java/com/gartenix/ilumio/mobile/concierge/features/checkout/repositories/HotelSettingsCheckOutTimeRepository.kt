/*
 * Supplies checkout times from the hotel settings helper as an Rx Single.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkout.repositories

import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelper
import com.gartenix.ilumio.mobile.concierge.features.checkout.model.CheckOutTime
import rx.Single

class HotelSettingsCheckOutTimeRepository(
        private val settingsProvider: HotelSettingsHelper
) : CheckOutTimeRepository {
    /**
     * The settings list is read when this method is called, not when the Single is subscribed.
     */
    override fun loadCheckOutTime(): Single<List<CheckOutTime>> =
            Single.just(settingsProvider.enabledCheckOutTimeSettings)
}
