/*
 * Wires the loyalty Room database into Dagger. One singleton provider builds the database, and
 * each remaining provider takes that instance and returns one of its DAOs. Because every DAO
 * provider depends on LoyaltyDatabase, Dagger builds the database first, and all injected DAOs
 * come from that single instance within the component that installs this module.
 */
package com.gartenix.atp.mobile.loyalty.data.room

import android.content.Context
import androidx.room.Room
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
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module(includes = [])
abstract class LoyaltyDatabaseModule {

    @Module
    companion object {

        /**
         * Passing applicationContext keeps the singleton from holding an Activity even if one is
         * injected as Context. With fallbackToDestructiveMigration, opening a file whose schema
         * version differs from the declared one, with no migration defined, drops and recreates
         * every table. Stored loyalty data is erased in that case instead of the open throwing.
         */
        @JvmStatic
        @Provides
        @Singleton
        fun providesRoomDatabase(context: Context): LoyaltyDatabase = Room
            .databaseBuilder(context.applicationContext, LoyaltyDatabase::class.java, "AtpLoyaltyDatabase.db")
            .fallbackToDestructiveMigration()
            .build()

        @JvmStatic
        @Provides
        @Singleton
        fun providesSideBarDao(database: LoyaltyDatabase): LoyaltySideBarItemsDao {
            return database.sideBarItemDao()
        }

        @JvmStatic
        @Provides
        @Singleton
        fun providesTabBarDao(database: LoyaltyDatabase): LoyaltyBottomMenuItemsDao {
            return database.bottomMenuItemsDao()
        }

        @JvmStatic
        @Provides
        @Singleton
        fun providesTermsDao(database: LoyaltyDatabase): LoyaltyTermsDao {
            return database.termsDao()
        }

        @JvmStatic
        @Provides
        @Singleton
        fun providesLoyaltyDashboardDao(database: LoyaltyDatabase): LoyaltyDashboardDao {
            return database.dashboardDao()
        }

        @JvmStatic
        @Provides
        @Singleton
        fun providesAccountInfoDao(database: LoyaltyDatabase): LoyaltyAccountInfoDao {
            return database.accountInfoDao()
        }

        @JvmStatic
        @Provides
        @Singleton
        fun providesLoyaltySessionDao(database: LoyaltyDatabase): LoyaltySessionDao {
            return database.loyaltySessionDao()
        }

        @JvmStatic
        @Provides
        @Singleton
        fun providesLoyaltyAccountProfileDao(database: LoyaltyDatabase): LoyaltyAccountProfileDao {
            return database.accountProfileDao()
        }

        @JvmStatic
        @Provides
        @Singleton
        fun providesLoyaltyTierDataDao(database: LoyaltyDatabase): LoyaltyTierDataDao {
            return database.loyaltyTierDataDao()
        }


        @JvmStatic
        @Provides
        @Singleton
        fun providesLoyaltyTransactionsDao(database: LoyaltyDatabase): LoyaltyTransactionsDao {
            return database.loyaltyTransactionsDao()
        }


        @JvmStatic
        @Provides
        @Singleton
        fun providesLoyaltyRewardsDao(database: LoyaltyDatabase): LoyaltyRewardsDao {
            return database.loyaltyRewardsDao()
        }

        @JvmStatic
        @Provides
        @Singleton
        fun providesLoyaltyOffersDao(database: LoyaltyDatabase): LoyaltyOffersDao {
            return database.loyaltyOffersDao()
        }
    }
}
