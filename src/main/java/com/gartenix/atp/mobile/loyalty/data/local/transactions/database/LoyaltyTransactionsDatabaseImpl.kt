/*
 * Backs the transaction store with an injected Room DAO.
 */
package com.gartenix.atp.mobile.loyalty.data.local.transactions.database

import com.gartenix.atp.mobile.loyalty.data.local.transactions.model.LoyaltyTransaction
import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltyTransactionsDao
import javax.inject.Inject
import rx.Single

class LoyaltyTransactionsDatabaseImpl @Inject constructor(private val dao: LoyaltyTransactionsDao) : LoyaltyTransactionsDatabase() {
    /**
     * fromCallable defers the DAO query until subscription, so the caller's scheduler decides the
     * thread.
     */
    override fun getItems() = Single.fromCallable { dao.get() }

    /**
     * Runs at once on the calling thread and gives the whole list to the DAO's replace.
     */
    override fun save(items: List<LoyaltyTransaction>) {
        dao.replace(items)
    }
}
