/*
 * Room storage for reward items. replaceAll deletes every row and inserts the new list in one
 * transaction, and save overwrites rows with a clashing key.
 */
package com.gartenix.atp.mobile.loyalty.data.room.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import androidx.room.Transaction
import com.gartenix.atp.mobile.loyalty.data.local.rewards.LoyaltyRewardItem

@Dao
interface LoyaltyRewardsDao {

    @Query("SELECT * FROM $LOYALTY_REWARDS_ITEM_TABLE_NAME")
    fun fetchAll(): List<LoyaltyRewardItem>?

    @Insert(onConflict = REPLACE)
    fun save(items: List<LoyaltyRewardItem>): MutableList<Long>

    @Query("DELETE FROM $LOYALTY_REWARDS_ITEM_TABLE_NAME")
    fun deleteAll()

    /**
     * Passing an empty list leaves the table empty. A thrown insert undoes the delete.
     */
    @Transaction
    fun replaceAll(items: List<LoyaltyRewardItem>) {
        deleteAll()
        save(items)
    }
}
