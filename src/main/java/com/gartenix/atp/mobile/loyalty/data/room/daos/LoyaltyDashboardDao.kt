/*
 * Loads only the newest dashboard row, the one with the highest id, as LoyaltyDashboardWithItems.
 */
package com.gartenix.atp.mobile.loyalty.data.room.daos

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.gartenix.atp.mobile.loyalty.data.local.loyaltyDashboard.database.LoyaltyDashboardWithItems

@Dao
interface LoyaltyDashboardDao {

    /**
     * The transaction wraps the whole read. LIMIT 1 means the list holds zero or one element.
     */
    @Transaction
    @Query("SELECT * FROM $LOYALTY_DASHBOARD_TABLE_NAME ORDER BY id DESC LIMIT 1")
    fun getLoyaltyDashboardWithItems(): List<LoyaltyDashboardWithItems>
}
