/*
 * Keeps the loyalty session in Room. get returns null when its predefined query finds no row, and
 * replace clears the table before inserting, all inside one transaction.
 */
package com.gartenix.atp.mobile.loyalty.data.room.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.gartenix.atp.mobile.loyalty.data.local.session.model.LoyaltySession

@Dao
interface LoyaltySessionDao {

    @Query(LATEST_LOYALTY_SESSION_QUERY)
    fun get(): LoyaltySession?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(items: LoyaltySession): Long

    @Query("DELETE FROM $LOYALTY_SESSION_TABLE_NAME")
    fun delete()

    /**
     * After a successful call the table holds only the session just saved.
     */
    @Transaction
    fun replace(items: LoyaltySession) {
        delete()
        save(items)
    }
}
