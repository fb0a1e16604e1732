/*
 * Holds the loyalty terms in Room. replace deletes every row and then inserts one terms record,
 * both inside a single transaction.
 */
package com.gartenix.atp.mobile.loyalty.data.room.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.gartenix.atp.mobile.loyalty.data.local.terms.model.LoyaltyTerms

@Dao
interface LoyaltyTermsDao {

    @Query(LATEST_LOYALTY_TERMS_QUERY)
    fun get(): LoyaltyTerms

    @Insert
    fun save(items: LoyaltyTerms): Long

    @Query("DELETE FROM $LOYALTY_TERMS_TABLE_NAME")
    fun delete()

    /**
     * A failed plain insert aborts and rolls back the delete as well.
     */
    @Transaction
    fun replace(items: LoyaltyTerms) {
        delete()
        save(items)
    }
}
