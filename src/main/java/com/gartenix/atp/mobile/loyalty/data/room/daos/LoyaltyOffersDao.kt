/*
 * Room storage for offer items. replaceAll swaps the whole list inside one transaction, and save
 * overwrites any row whose key already exists.
 */
package com.gartenix.atp.mobile.loyalty.data.room.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import androidx.room.Transaction
import com.gartenix.atp.mobile.loyalty.data.local.offers.LoyaltyOfferItem

@Dao
interface LoyaltyOffersDao {

    @Query("SELECT * FROM $LOYALTY_OFFERS_ITEM_TABLE_NAME")
    fun fetchAll(): List<LoyaltyOfferItem>?

    @Insert(onConflict = REPLACE)
    fun save(items: List<LoyaltyOfferItem>): MutableList<Long>

    @Query("DELETE FROM $LOYALTY_OFFERS_ITEM_TABLE_NAME  ")
    fun deleteAll()

    /**
     * An empty list simply clears the table. If save fails, the deleted rows are restored on
     * rollback.
     */
    @Transaction
    fun replaceAll(items: List<LoyaltyOfferItem>) {
        deleteAll()
        save(items)
    }
}
