/*
 * Backs the loyalty session store with the injected DAO: reads are deferred into a Single, while
 * saves go straight to the DAO's replace call.
 */
package com.gartenix.atp.mobile.loyalty.data.local.session.database

import com.gartenix.atp.mobile.loyalty.data.local.session.model.LoyaltySession
import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltySessionDao
import javax.inject.Inject
import rx.Single

class LoyaltySessionDatabaseImpl @Inject constructor(
    private val dao: LoyaltySessionDao
) : LoyaltySessionDatabase {
    override fun getItems(): Single<LoyaltySession> {
        return Single.fromCallable {
            dao.get()
        }
    }

    override fun save(items: LoyaltySession) {
        // Runs synchronously on the calling thread.
        dao.replace(items)
    }
}
