/*
 * Backs the account profile store with the injected DAO. Reads are wrapped in an Rx Single, and
 * writes call the DAO directly.
 */
package com.gartenix.atp.mobile.loyalty.data.local.accountProfile.database

import com.gartenix.atp.mobile.loyalty.data.local.accountProfile.model.AccountProfile
import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltyAccountProfileDao
import javax.inject.Inject
import rx.Single

class LoyaltyAccountProfileDatabaseImpl @Inject constructor(private val dao: LoyaltyAccountProfileDao) : LoyaltyAccountProfileDatabase {

    override fun getItems(): Single<AccountProfile> {
        // fromCallable defers the DAO read until subscription, so the subscriber's scheduler
        // decides which thread runs it.
        return Single.fromCallable { dao.get() }
    }

    override fun save(items: AccountProfile) {
        // Runs synchronously on the calling thread, unlike getItems.
        dao.replace(items)
    }
}
