/*
 * Builds feature repositories and data services as app-wide singletons from the REST client, the
 * Room database, schedulers and helpers bound elsewhere in the graph. Several providers skip
 * injection and take managers through static getInstance() calls. GDPR and info pages each get
 * their own new ActiveTimestampManager around the TimestampsManager instance, so those two
 * repositories never share that wrapper. DashboardRepository is built on top of BrandRepository,
 * WeatherRepository and CalendarDataService from this module. The check-out time repository is the
 * only unscoped binding.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger

import com.gartenix.ilumio.mobile.concierge.base.database.room.IlumioDatabase
import com.gartenix.ilumio.mobile.concierge.base.repository.ActiveTimestampManager
import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelper
import com.gartenix.ilumio.mobile.concierge.data.DataService
import com.gartenix.ilumio.mobile.concierge.data.database.manager.calendar.CalendarManager
import com.gartenix.ilumio.mobile.concierge.data.database.manager.contact.ContactInfoManager
import com.gartenix.ilumio.mobile.concierge.data.database.manager.gdpr.GdprManager
import com.gartenix.ilumio.mobile.concierge.data.database.manager.guests.GuestsManager
import com.gartenix.ilumio.mobile.concierge.data.database.manager.guests.GuestsRepository
import com.gartenix.ilumio.mobile.concierge.data.database.manager.infopages.InfoPagesManager
import com.gartenix.ilumio.mobile.concierge.data.database.manager.timestamps.TimestampsManager
import com.gartenix.ilumio.mobile.concierge.data.network.rest.RestApi
import com.gartenix.ilumio.mobile.concierge.features.bottommenu.BottomMenuImageProvider
import com.gartenix.ilumio.mobile.concierge.features.bottommenu.database.BottomMenuDatabase
import com.gartenix.ilumio.mobile.concierge.features.bottommenu.repository.BottomMenuRepository
import com.gartenix.ilumio.mobile.concierge.features.bottommenu.repository.MainBottomMenuRepositoryImpl
import com.gartenix.ilumio.mobile.concierge.features.brand.database.BrandDatabase
import com.gartenix.ilumio.mobile.concierge.features.brand.repository.BrandRepository
import com.gartenix.ilumio.mobile.concierge.features.brand.repository.BrandRepositoryImpl
import com.gartenix.ilumio.mobile.concierge.features.calendar.services.CalendarDataService
import com.gartenix.ilumio.mobile.concierge.features.calendar.services.CalendarDataServiceImpl
import com.gartenix.ilumio.mobile.concierge.features.checkout.repositories.CheckOutTimeRepository
import com.gartenix.ilumio.mobile.concierge.features.checkout.repositories.HotelSettingsCheckOutTimeRepository
import com.gartenix.ilumio.mobile.concierge.features.dashboard.services.DashboardDataService
import com.gartenix.ilumio.mobile.concierge.features.dashboard.services.DashboardRepository
import com.gartenix.ilumio.mobile.concierge.features.guestIssuesLoft.repository.GuestIssueRepository
import com.gartenix.ilumio.mobile.concierge.features.guestIssuesLoft.repository.GuestIssueRepositoryImpl
import com.gartenix.ilumio.mobile.concierge.features.sidebar.database.SideBarDatabase
import com.gartenix.ilumio.mobile.concierge.features.sidebar.repository.SidebarRepository
import com.gartenix.ilumio.mobile.concierge.features.sidebar.repository.SidebarRepositoryImpl
import com.gartenix.ilumio.mobile.concierge.features.weather.database.WeatherDatabaseImpl
import com.gartenix.ilumio.mobile.concierge.features.weather.repository.WeatherRepository
import com.gartenix.ilumio.mobile.concierge.features.weather.repository.WeatherRepositoryImpl
import com.gartenix.ilumio.mobile.concierge.helpers.CheckInHelper
import com.gartenix.ilumio.mobile.concierge.helpers.HotelHelper
import com.gartenix.ilumio.mobile.concierge.helpers.LoginLogoutHelperMethods
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers
import com.gartenix.ilumio.mobile.concierge.repository.CalendarRepository
import com.gartenix.ilumio.mobile.concierge.repository.ContactRepository
import com.gartenix.ilumio.mobile.concierge.repository.ContactRepositoryImpl
import com.gartenix.ilumio.mobile.concierge.repository.GdprRepository
import com.gartenix.ilumio.mobile.concierge.repository.InfoPagesRepository
import com.gartenix.ilumio.mobile.concierge.repository.InfoPagesRepositoryImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * The include makes helper bindings such as HotelHelper and CheckInHelper available even when this
 * module is used on its own.
 */
@Module(includes = [AppHelpersModule::class])
class AppRepositoryModule {

    @Provides
    @Singleton
    fun provideBrandRepository(
            restService: RestApi,
            brandDatabase: BrandDatabase,
            rxJavaSchedulers: RxJavaSchedulers
    ): BrandRepository =
            BrandRepositoryImpl(restService, brandDatabase, rxJavaSchedulers)

    /**
     * CalendarManager is taken statically here, while provideDashboardDataService receives it by
     * injection from AppManagersModule. Both come from CalendarManager.getInstance(), so they
     * match whenever that call returns one instance.
     */
    @Provides
    @Singleton
    fun provideCalendarRepository(restService: RestApi): CalendarRepository =
            CalendarRepository(restService, CalendarManager.getInstance())

    @Provides
    @Singleton
    fun provideContactRepository(restService: RestApi): ContactRepository =
            ContactRepositoryImpl(restService, ContactInfoManager.getInstance())

    /**
     * The ActiveTimestampManager created here belongs to the GDPR repository alone; it is not a
     * graph binding and cannot be injected elsewhere.
     */
    @Provides
    @Singleton
    fun provideGdprRepository(
            restApi: RestApi,
            rxJavaSchedulers: RxJavaSchedulers
    ): GdprRepository =
            GdprRepository(
                    restApi,
                    GdprManager.getInstance(),
                    ActiveTimestampManager(TimestampsManager.getInstance()),
                    rxJavaSchedulers
            )

    /**
     * WeatherDatabaseImpl is built inline from the Room weather DAO, so only this repository holds
     * it.
     */
    @Provides
    @Singleton
    fun provideWeatherRepository(database: IlumioDatabase, restService: RestApi): WeatherRepository =
            WeatherRepositoryImpl(restService, WeatherDatabaseImpl(database.weatherDao()))

    /**
     * The only dependency is the REST client; nothing is cached in a database or manager passed
     * from here.
     */
    @Provides
    @Singleton
    fun provideGuestIssueRepository(restService: RestApi): GuestIssueRepository =
            GuestIssueRepositoryImpl(restService)

    /**
     * The parameter order differs from the DashboardDataService constructor order, where
     * hotelHelper comes first and the brand and weather repositories come last. Arguments are
     * positional, so any reordering must follow the constructor.
     */
    @Provides
    @Singleton
    fun provideDashboardDataService(
            brandRepository: BrandRepository,
            weatherRepository: WeatherRepository,
            hotelHelper: HotelHelper,
            calendarDataService: CalendarDataService,
            dataService: DataService,
            checkInHelper: CheckInHelper,
            loginLogoutHelper: LoginLogoutHelperMethods,
            hotelSettingsHelper: HotelSettingsHelper,
            calendarManager: CalendarManager,
            schedulers: RxJavaSchedulers
    ): DashboardRepository =
            DashboardDataService(
                    hotelHelper,
                    dataService,
                    checkInHelper,
                    loginLogoutHelper,
                    hotelSettingsHelper,
                    calendarDataService,
                    calendarManager,
                    schedulers,
                    brandRepository,
                    weatherRepository
            )

    /**
     * SideBarDatabase is injected rather than built here, unlike the weather database.
     */
    @Provides
    @Singleton
    fun provideSidebarRepository(
            restService: RestApi,
            database: SideBarDatabase,
            schedulers: RxJavaSchedulers
    ): SidebarRepository =
            SidebarRepositoryImpl(restService, database, schedulers)

    /**
     * GuestsManager's static instance serves directly as the GuestsRepository, so that interface
     * has no separate implementation class.
     */
    @Provides
    @Singleton
    fun providesGuestsRepository(): GuestsRepository = GuestsManager.getInstance()

    /**
     * The image provider is passed along with the database, so the bottom menu repository combines
     * REST data, stored data and images.
     */
    @Provides
    @Singleton
    fun provideBottomMenuRepository(
            restService: RestApi,
            database: BottomMenuDatabase,
            imageProvider: BottomMenuImageProvider,
            schedulers: RxJavaSchedulers
    ): BottomMenuRepository =
            MainBottomMenuRepositoryImpl(restService, database, imageProvider, schedulers)

    /**
     * This wraps the same scoped DataService that provideDashboardDataService receives, so
     * calendar reads from both go through one DataService.
     */
    @Provides
    @Singleton
    fun provideCalendarDataService(dataService: DataService): CalendarDataService =
            CalendarDataServiceImpl(dataService)

    /**
     * Unlike the calendar and contact repositories, this one receives its manager by injection.
     * The ActiveTimestampManager is still created new here, as in provideGdprRepository.
     */
    @Provides
    @Singleton
    fun provideInfoPagesRepository(restApi: RestApi, infoPagesManager: InfoPagesManager): InfoPagesRepository =
            InfoPagesRepositoryImpl(restApi, infoPagesManager, ActiveTimestampManager(TimestampsManager.getInstance()))


    @Provides
    fun provideHotelSettingsCheckOutTimeRepository(hotelSettingsHelper: HotelSettingsHelper): CheckOutTimeRepository =
            HotelSettingsCheckOutTimeRepository(hotelSettingsHelper)
}
