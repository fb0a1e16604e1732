/*
 * Caches loyalty transactions in Room. They are read back highest id first, and replace clears the
 * table and inserts the new list in one transaction.
 */
package com.gartenix.atp.mobile.loyalty.data.room.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import androidx.room.Transaction
import com.gartenix.atp.mobile.loyalty.data.local.transactions.model.LoyaltyTransaction

@Dao
interface LoyaltyTransactionsDao {

    /**
     * For stored ids 3, 1 and 2 the result reads 3, 2, 1. A new list written by replace is ordered
     * the same way.
     */
    @Query("SELECT * FROM $LOYALTY_TRANSACTIONS_TABLE_NAME ORDER BY id DESC")
    fun get(): List<LoyaltyTransaction>?

    @Insert(onConflict = REPLACE)
    fun save(items: List<LoyaltyTransaction>): MutableList<Long>

    @Query("DELETE FROM $LOYALTY_TRANSACTIONS_TABLE_NAME")
    fun delete()

    @Transaction
    fun replace(items: List<LoyaltyTransaction>) {
        delete()
        save(items)
    }
}
