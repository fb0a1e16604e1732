package com.gartenix.atp.mobile.loyalty.data.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.gartenix.atp.mobile.loyalty.data.local.accountInfo.model.AccountInfo
import com.gartenix.atp.mobile.loyalty.data.local.accountProfile.model.AccountProfile
import com.gartenix.atp.mobile.loyalty.data.local.loyaltyBottomMenuItem.model.LoyaltyBottomMenuItem
import com.gartenix.atp.mobile.loyalty.data.local.loyaltyDashboard.database.LoyaltyDashboard
import com.gartenix.atp.mobile.loyalty.data.local.loyaltyDashboard.database.LoyaltyDashboardItem
import com.gartenix.atp.mobile.loyalty.data.local.loyaltySideBarItem.model.LoyaltySideBarItem
import com.gartenix.atp.mobile.loyalty.data.local.offers.LoyaltyOfferItem
import com.gartenix.atp.mobile.loyalty.data.local.rewards.LoyaltyRewardItem
import com.gartenix.atp.mobile.loyalty.data.local.session.model.LoyaltySession
import com.gartenix.atp.mobile.loyalty.data.local.terms.model.LoyaltyTerms
import com.gartenix.atp.mobile.loyalty.data.local.tierData.model.TierData
import com.gartenix.atp.mobile.loyalty.data.local.transactions.model.LoyaltyTransaction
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
 * Converters registered on the database class apply to every entity and DAO, so DateTime,
 * BigDecimal and the account-info models can be columns anywhere in this schema.
 */
@Database(
    entities = [LoyaltySideBarItem::class, LoyaltyBottomMenuItem::class, LoyaltyTerms::class, LoyaltyDashboard::class,
        LoyaltyDashboardItem::class, AccountInfo::class, LoyaltySession::class, AccountProfile::class, TierData::class,
        LoyaltyOfferItem::class, LoyaltyTransaction::class, LoyaltyRewardItem::class],
    version = 1,
    exportSchema = false
)
@TypeConverters(LoyaltyTypeConvertes::class)
abstract class LoyaltyDatabase : RoomDatabase() {

    /**
     * LoyaltyDatabaseModule binds each accessor as its own singleton, so a DAO added here needs a
     * matching provider there before it can be injected.
     */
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
