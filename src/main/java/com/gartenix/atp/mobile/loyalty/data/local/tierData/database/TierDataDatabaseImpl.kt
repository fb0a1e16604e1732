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
     * Each entry gets its own replace call; an empty list writes nothing.
     */
    override fun save(items: List<TierData>) {
        items.forEach { dao.replace(it) }
    }
}
