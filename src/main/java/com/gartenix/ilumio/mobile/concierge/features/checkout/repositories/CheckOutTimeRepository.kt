package com.gartenix.ilumio.mobile.concierge.features.checkout.repositories

import com.gartenix.ilumio.mobile.concierge.features.checkout.model.CheckOutTime
import rx.Single

/**
 * The check-out time options the guest can choose from.
 */
interface CheckOutTimeRepository {
    fun loadCheckOutTime(): Single<List<CheckOutTime>>
}
