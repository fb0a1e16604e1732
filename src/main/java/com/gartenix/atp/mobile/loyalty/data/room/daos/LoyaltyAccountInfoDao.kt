/*
 * Stores account info in Room. Its replace clears the table and inserts the new record inside one
 * transaction, so callers never commit a state with the old row deleted and no new one.
 */
package com.gartenix.atp.mobile.loyalty.data.room.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.gartenix.atp.mobile.loyalty.data.local.accountInfo.model.AccountInfo

@Dao
interface LoyaltyAccountInfoDao {

    @Query(LATEST_LOYALTY_ACCOUNT_INFO_QUERY)
    fun get(): AccountInfo

    @Insert
    fun save(items: AccountInfo): Long

    @Query("DELETE FROM $LOYALTY_ACCOUNT_INFO_TABLE_NAME")
    fun delete()

    /**
     * If save throws, the transaction rolls back and the earlier row stays.
     */
    @Transaction
    fun replace(items: AccountInfo) {
        delete()
        save(items)
    }
}
