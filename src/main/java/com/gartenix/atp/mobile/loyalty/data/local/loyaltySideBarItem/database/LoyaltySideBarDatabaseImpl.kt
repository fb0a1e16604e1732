/*
 * Backs the sidebar item store with a Room DAO.
 */
package com.gartenix.atp.mobile.loyalty.data.local.loyaltySideBarItem.database

import com.gartenix.atp.mobile.loyalty.data.local.loyaltySideBarItem.model.LoyaltySideBarItem
import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltySideBarItemsDao

import javax.inject.Inject

import rx.Single

class LoyaltySideBarDatabaseImpl @Inject constructor(
    private val dao: LoyaltySideBarItemsDao
) : LoyaltySideBarDatabase {

    override fun getItems(): Single<List<LoyaltySideBarItem>> {
        // fromCallable defers the DAO query until subscription and delivers any exception it
        // throws as onError.
        return Single.fromCallable { dao.fetchAll() }
    }

    override fun save(items: List<LoyaltySideBarItem>) {
        // Runs synchronously on the caller's thread.
        dao.replaceAll(items)
    }
}
