/*
 * Declares the loyalty Room database as eleven abstract getters, one per DAO, with column types
 * Room cannot store natively routed through LoyaltyTypeConvertes.
 */
package com.gartenix.atp.mobile.loyalty.data.room

import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltyAccountInfoDao
import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltyAccountProfileDao
import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltyBottomMenuItemsDao
import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltyDashboardDao
import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltyOffersDao
import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltyRewardsDao
import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltySessionDao
import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltySideBarItemsDao
import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltyTermsDao
import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltyTierDataDao
import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltyTransactionsDao

/**
 * Registering the converters here makes them apply database-wide, so any entity or DAO field of
 * type AccountInfo, AdditionalInfo, List<RewardsMilestone>, BigDecimal or DateTime is stored as
 * the text those converters produce.
 */
@TypeConverters(LoyaltyTypeConvertes::class)
abstract class LoyaltyDatabase : RoomDatabase() {

    abstract fun sideBarItemDao(): LoyaltySideBarItemsDao
    abstract fun bottomMenuItemsDao(): LoyaltyBottomMenuItemsDao
    abstract fun termsDao(): LoyaltyTermsDao
    abstract fun dashboardDao(): LoyaltyDashboardDao
    abstract fun accountInfoDao(): LoyaltyAccountInfoDao
    abstract fun loyaltySessionDao(): LoyaltySessionDao
    abstract fun accountProfileDao(): LoyaltyAccountProfileDao
    abstract fun loyaltyTierDataDao(): LoyaltyTierDataDao
    abstract fun loyaltyOffersDao(): LoyaltyOffersDao
    abstract fun loyaltyTransactionsDao(): LoyaltyTransactionsDao
    abstract fun loyaltyRewardsDao(): LoyaltyRewardsDao
}
