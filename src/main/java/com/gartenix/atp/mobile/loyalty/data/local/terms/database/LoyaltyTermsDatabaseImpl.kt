/*
 * Stores loyalty terms through the injected DAO: getItems runs the query only when the Single is
 * subscribed, while save calls replace at once.
 */
package com.gartenix.atp.mobile.loyalty.data.local.terms.database

import com.gartenix.atp.mobile.loyalty.data.local.terms.model.LoyaltyTerms
import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltyTermsDao
import javax.inject.Inject
import rx.Single

class LoyaltyTermsDatabaseImpl @Inject constructor(private val dao: LoyaltyTermsDao) : LoyaltyTermsDatabase {
    override fun getItems(): Single<LoyaltyTerms> {
        return Single.fromCallable { dao.get() }
    }

    override fun save(items: LoyaltyTerms) {
        dao.replace(items)
    }
}
