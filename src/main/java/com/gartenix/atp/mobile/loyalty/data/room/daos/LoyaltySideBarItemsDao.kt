/*
 * Caches sidebar items in Room. fetchAll reads every row and save overwrites items whose key
 * already exists. replaceAll combines clearing and inserting so the list is swapped as one unit.
 */
package com.gartenix.atp.mobile.loyalty.data.room.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.gartenix.atp.mobile.loyalty.data.local.loyaltySideBarItem.model.LoyaltySideBarItem

@Dao
interface LoyaltySideBarItemsDao {

    @Query("SELECT * FROM $DATABASE_LOYALTY_SIDEBAR_ITEM_TABLE_NAME")
    fun fetchAll(): List<LoyaltySideBarItem>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(items: List<LoyaltySideBarItem>): MutableList<Long>

    @Query("DELETE FROM $DATABASE_LOYALTY_SIDEBAR_ITEM_TABLE_NAME")
    fun deleteAll()

    /**
     * If save throws, the rollback brings back the old items. An empty list ends with an empty
     * table.
     */
    @Transaction
    fun replaceAll(items: List<LoyaltySideBarItem>) {
        deleteAll()
        save(items)
    }
}
