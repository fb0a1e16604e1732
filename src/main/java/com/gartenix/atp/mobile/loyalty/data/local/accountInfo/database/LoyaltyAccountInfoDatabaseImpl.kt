/*
 * Backs the account info store by passing reads and writes straight to the Room DAO.
 */
package com.gartenix.atp.mobile.loyalty.data.local.accountInfo.database

import com.gartenix.atp.mobile.loyalty.data.local.accountInfo.model.AccountInfo
import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltyAccountInfoDao
import javax.inject.Inject
import rx.Single

class LoyaltyAccountInfoDatabaseImpl @Inject constructor(
        private val dao: LoyaltyAccountInfoDao
) : LoyaltyAccountInfoDatabase {

    override fun getItems(): Single<AccountInfo> {
        // Deferred, so dao.get runs only when the Single is subscribed, on the subscribing thread.
        return Single.fromCallable {
            dao.get()
        }
    }

    /**
     * Runs synchronously on the caller's thread.
     */
    override fun save(items: AccountInfo) {
        dao.replace(items)
    }

}
