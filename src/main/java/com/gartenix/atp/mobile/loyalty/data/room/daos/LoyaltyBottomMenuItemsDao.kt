/*
 * Reads, bulk-inserts and clears bottom-menu items in Room. Inserts overwrite rows whose key
 * clashes. There is no combined replace, so a caller that runs deleteAll then save makes two
 * separate writes.
 */
package com.gartenix.atp.mobile.loyalty.data.room.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.gartenix.atp.mobile.loyalty.data.local.loyaltyBottomMenuItem.model.LoyaltyBottomMenuItem

@Dao
interface LoyaltyBottomMenuItemsDao {

    @Query("SELECT * FROM $DATABASE_LOYALTY_BOTTOM_MENU_TABLE_NAME")
    fun findAll(): List<LoyaltyBottomMenuItem>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(items: List<LoyaltyBottomMenuItem>): MutableList<Long>

    @Query("DELETE FROM $DATABASE_LOYALTY_BOTTOM_MENU_TABLE_NAME")
    fun deleteAll()
}
