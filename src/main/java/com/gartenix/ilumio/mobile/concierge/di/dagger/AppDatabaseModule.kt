/*
 * Supplies Dagger with database objects as component-wide singletons. The IlumioDatabase from
 * ilumioDatabase is the shared source. Each feature database wrapper (brand, sidebar and bottom
 * menu) is built from one DAO taken from that single instance. AppDatabase instead comes from a
 * static getter on ConciergeApplication and does not use the Context.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger

import android.content.Context

import com.gartenix.ilumio.mobile.concierge.ConciergeApplication
import com.gartenix.ilumio.mobile.concierge.base.database.room.IlumioDatabase
import com.gartenix.ilumio.mobile.concierge.data.database.AppDatabase
import com.gartenix.ilumio.mobile.concierge.features.bottommenu.database.BottomMenuDatabase
import com.gartenix.ilumio.mobile.concierge.features.bottommenu.database.BottomMenuDatabaseImpl
import com.gartenix.ilumio.mobile.concierge.features.brand.database.BrandDatabase
import com.gartenix.ilumio.mobile.concierge.features.brand.database.BrandDatabaseImpl
import com.gartenix.ilumio.mobile.concierge.features.sidebar.database.SideBarDatabase
import com.gartenix.ilumio.mobile.concierge.features.sidebar.database.SidebarDatabaseImpl

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AppDatabaseModule {

    @Provides
    @Singleton
    fun ilumioDatabase(context: Context): IlumioDatabase {
        return IlumioDatabase.getInstance(context)
    }

    @Provides
    @Singleton
    fun provideDatabase(): AppDatabase = ConciergeApplication.getDatabase()

    @Singleton
    @Provides
    fun providesBrandDatabase(ilumioDatabase: IlumioDatabase): BrandDatabase {
        return BrandDatabaseImpl(ilumioDatabase.brandDao())
    }

    @Singleton
    @Provides
    fun SidebarDatabase(ilumioDatabase: IlumioDatabase): SideBarDatabase {
        return SidebarDatabaseImpl(ilumioDatabase.sideBarItemsDao())
    }

    @Provides
    @Singleton
    fun provideBottomMenuDatabase(ilumioDatabase: IlumioDatabase): BottomMenuDatabase {
        return BottomMenuDatabaseImpl(ilumioDatabase.bottomMenuItemDao())
    }
}
