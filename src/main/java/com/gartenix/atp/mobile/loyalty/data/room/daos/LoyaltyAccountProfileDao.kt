/*
 * Persists the account profile through Room. Callers typically use replace, which wipes the table
 * and inserts a single profile atomically.
 */
package com.gartenix.atp.mobile.loyalty.data.room.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.gartenix.atp.mobile.loyalty.data.local.accountProfile.model.AccountProfile

@Dao
interface LoyaltyAccountProfileDao {

    @Query(LATEST_LOYALTY_ACCOUNT_PROFILE_QUERY)
    fun get(): AccountProfile

    @Insert
    fun save(items: AccountProfile): Long

    @Query("DELETE FROM $LOYALTY_ACCOUNT_PROFILE_TABLE_NAME")
    fun delete()

    @Transaction
    fun replace(items: AccountProfile) {
        delete()
        save(items)
    }
}
