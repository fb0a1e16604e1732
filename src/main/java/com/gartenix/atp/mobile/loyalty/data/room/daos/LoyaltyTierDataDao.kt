/*
 * Keeps tier data in Room. get returns a list from a predefined query, while save and replace
 * write a single TierData at a time, overwriting any row with the same key.
 */
package com.gartenix.atp.mobile.loyalty.data.room.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.gartenix.atp.mobile.loyalty.data.local.tierData.model.TierData

@Dao
interface LoyaltyTierDataDao {

    @Query(LATEST_LOYALTY_TIER_DATA_QUERY)
    fun get(): List<TierData>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(items: TierData): Long

    @Query("DELETE FROM $LOYALTY_TIER_DATA_TABLE_NAME")
    fun delete()

    /**
     * On success the table ends with exactly the one row just saved.
     */
    @Transaction
    fun replace(items: TierData) {
        delete()
        save(items)
    }
}
