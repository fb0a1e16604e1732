package com.gartenix.tac.mobile.concierge.di

import android.content.Context
import com.gartenix.ilumio.mobile.concierge.config.sidebar.ISideBarItemsProvider
import com.gartenix.ilumio.mobile.concierge.config.sidebar.LocalSideBarItemsProvider
import com.gartenix.ilumio.mobile.concierge.config.sidebar.SideBarItemVisibilityFilter
import com.gartenix.ilumio.mobile.concierge.config.sidebar.SideBarItemWrapperFactory
import com.gartenix.ilumio.mobile.concierge.config.sidebar.SidebarConfigProvider
import com.gartenix.ilumio.mobile.concierge.data.database.manager.hotels.HotelRepository
import com.gartenix.ilumio.mobile.concierge.data.database.manager.hotels.HotelsManager
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers
import com.gartenix.ilumio.mobile.concierge.salesforce.SalesForceCloudConfig
import com.gartenix.ilumio.mobile.concierge.utils.OffsetDateTimeUtils
import com.gartenix.ilumio.mobile.concierge.utils.OffsetDateTimeUtilsMethods
import com.gartenix.tac.mobile.concierge.TacApplication
import com.gartenix.tac.mobile.concierge.config.ServerUrls
import com.gartenix.tac.mobile.concierge.config.sidebar.AtlantisSidebarConfigProvider
import com.gartenix.tac.mobile.concierge.features.contact.AtlantisContactFragment

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

import javax.inject.Named
import javax.inject.Singleton

import kotlin.jvm.JvmStatic

/**
 * The bindings that belong to the TAC app itself: its application as the Context, the local
 * sidebar, the Marketing Cloud account and the LucidPay address.
 */
@Module
abstract class TacApplicationModule {

    @Binds
    @Singleton
    abstract fun context(application: TacApplication): Context

    @Binds
    @Singleton
    abstract fun provideSidebarConfigProvider(provider: AtlantisSidebarConfigProvider): SidebarConfigProvider

    @ContributesAndroidInjector
    abstract fun atlantisContactFragment(): AtlantisContactFragment

    @Module
    companion object {
        /**
         * Base address of the LucidPay API; Retrofit needs the trailing "/".
         */
        const val LUCID_PAY_API_URL = "https://lucidpay.example/api/"

        /**
         * The Marketing Cloud account of the app is not part of these sources, so the values are
         * left empty.
         */
        @JvmStatic
        @Provides
        @Singleton
        fun providesSFCloudConfig(): SalesForceCloudConfig = SalesForceCloudConfig(
                accessToken = "",
                appId = "",
                endpoint = "",
                mid = ""
        )

        @JvmStatic
        @Provides
        @Named("LucidPayApiUrl")
        fun providesLucidPayApiUrl(): String = ServerUrls.get(ServerUrls.LUCID_PAY_URL, LUCID_PAY_API_URL)

        /**
         * The TAC sidebar is built from the local AtlantisSidebarConfigProvider, not from the
         * server's sidebar items.
         */
        @JvmStatic
        @Provides
        @Singleton
        fun providesSideBarItemsProvider(
                sidebarConfigProvider: SidebarConfigProvider,
                sideBarItemWrapperFactory: SideBarItemWrapperFactory,
                sideBarItemVisibilityFilter: SideBarItemVisibilityFilter,
                schedulers: RxJavaSchedulers
        ): ISideBarItemsProvider =
                LocalSideBarItemsProvider(sidebarConfigProvider, sideBarItemWrapperFactory, sideBarItemVisibilityFilter, schedulers)

        @JvmStatic
        @Provides
        fun providesHotelsManager(): HotelRepository = HotelsManager.getInstance()

        @JvmStatic
        @Provides
        fun providesOffsetDateTimeUtils(): OffsetDateTimeUtilsMethods = OffsetDateTimeUtils()
    }
}
