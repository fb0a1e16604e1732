/*
 * Serves and stores cached offers through LoyaltyOffersDao.
 */
package com.gartenix.atp.mobile.loyalty.data.local.offers

import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltyOffersDao
import rx.Single
import javax.inject.Inject

class OffersDatabaseImpl @Inject constructor(
        private val dao: LoyaltyOffersDao
) : OffersDatabase {
    /**
     * fromCallable defers the DAO query until subscription, so it runs on the subscriber's
     * scheduler.
     */
    override fun getItems(): Single<List<LoyaltyOfferItem>> = Single.fromCallable {
        dao.fetchAll()
    }

    /**
     * Runs synchronously on the calling thread.
     */
    override fun save(items: List<LoyaltyOfferItem>) {
        dao.replaceAll(items)
    }
}
