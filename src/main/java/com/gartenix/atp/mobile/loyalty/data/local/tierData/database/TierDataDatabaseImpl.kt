/*
 * Keeps loyalty tiers through the injected DAO and defers the list query into a Single until it is
 * subscribed.
 */
package com.gartenix.atp.mobile.loyalty.data.local.tierData.database

import com.gartenix.atp.mobile.loyalty.data.local.tierData.model.TierData
import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltyTierDataDao
import javax.inject.Inject
import rx.Single

class TierDataDatabaseImpl @Inject constructor(
    private val dao: LoyaltyTierDataDao
) : TierDataDatabase {

    override fun getItems(): Single<List<TierData>> {
        return Single.fromCallable {
            dao.get()
        }
    }

    /**
     * The stored tiers are replaced by the whole given list.
     */
    override fun save(items: List<TierData>) {
        // Clearing first drops tiers missing from the new list; an empty list leaves none stored.
        dao.delete()
        items.forEach { dao.save(it) }
    }
}
