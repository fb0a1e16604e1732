/*
 * Room database that hands out the DAOs for sidebar items, bottom menu items, brand and weather
 * data. Callers get it through getInstance, which builds it once per process and returns that
 * instance afterwards. The builder uses the application context, so the instance does not hold on
 * to a shorter-lived context. When no migration matches a schema change, it drops and recreates
 * the tables and loses the stored rows.
 */
package com.gartenix.ilumio.mobile.concierge.base.database.room

import android.content.Context

import androidx.room.Room
import androidx.room.RoomDatabase

import com.gartenix.ilumio.mobile.concierge.features.bottommenu.data.MainBottomMenuItemDao
import com.gartenix.ilumio.mobile.concierge.features.brand.data.BrandDao
import com.gartenix.ilumio.mobile.concierge.features.sidebar.database.SideBarItemsDao
import com.gartenix.ilumio.mobile.concierge.features.weather.data.WeatherDao

abstract class IlumioDatabase : RoomDatabase() {

    abstract fun sideBarItemsDao(): SideBarItemsDao

    abstract fun bottomMenuItemDao(): MainBottomMenuItemDao

    abstract fun brandDao(): BrandDao

    abstract fun weatherDao(): WeatherDao

    companion object {
        /**
         * Volatile lets a thread that skips the lock still see an instance that is already fully
         * built.
         */
        @Volatile
        private var INSTANCE: IlumioDatabase? = null

        fun getInstance(context: Context): IlumioDatabase =
                INSTANCE ?: synchronized(this) {
                    // This second check inside the lock stops two threads that both saw null from
                    // each building a database.
                    INSTANCE ?: buildDatabase(context).also { INSTANCE = it }
                }

        private fun buildDatabase(context: Context) =
                Room.databaseBuilder(context.applicationContext,
                        IlumioDatabase::class.java, "IlumioDatabase.db")
                        .fallbackToDestructiveMigration()
                        .build()
    }
}
