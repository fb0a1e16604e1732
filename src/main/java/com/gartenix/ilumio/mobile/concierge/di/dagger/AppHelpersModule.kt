/*
 * Binds the app's helper objects into the Dagger graph, mostly by wrapping static accessors such
 * as getInstance. Injected classes then receive whatever those accessors return. Providers marked
 * @Singleton run at most once per component, and Dagger reuses their result. The unscoped
 * providers near the end run on every injection, so each request for a Salto or Adria lock helper,
 * a check-in configuration manager, a check-in init helper or a card validator constructs a new
 * object. Several helpers are bound twice, once as a concrete class and once as an interface. The
 * LoginLogoutHelper, CheckInHelper and HotelSettingsHelper bindings feed into the sidebar and
 * check-in providers further down.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger

import android.content.Context

import com.gartenix.ilumio.mobile.concierge.ConciergeApplication
import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService
import com.gartenix.ilumio.mobile.concierge.config.factories.FragmentFactory
import com.gartenix.ilumio.mobile.concierge.config.menu.BottomMenuConfigProvider
import com.gartenix.ilumio.mobile.concierge.config.menu.NetworkBottomMenuConfigProvider
import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelper
import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelperMethods
import com.gartenix.ilumio.mobile.concierge.config.sidebar.SideBarItemVisibilityFilter
import com.gartenix.ilumio.mobile.concierge.config.sidebar.SideBarItemWrapperFactory
import com.gartenix.ilumio.mobile.concierge.data.database.manager.contact.ContactInfoManager
import com.gartenix.ilumio.mobile.concierge.data.database.manager.guests.GuestsManager
import com.gartenix.ilumio.mobile.concierge.features.bottommenu.repository.BottomMenuRepository
import com.gartenix.ilumio.mobile.concierge.features.checkin.CheckInConfigurationManager
import com.gartenix.ilumio.mobile.concierge.features.checkin.ICheckInConfigurationManager
import com.gartenix.ilumio.mobile.concierge.features.checkin.helpers.CheckInInitHelper
import com.gartenix.ilumio.mobile.concierge.features.checkin.helpers.CheckInRequestHelper
import com.gartenix.ilumio.mobile.concierge.features.checkin.helpers.ICheckInRequestHelper
import com.gartenix.ilumio.mobile.concierge.features.payment.validators.CardValidator
import com.gartenix.ilumio.mobile.concierge.helpers.ActionEffectHelper
import com.gartenix.ilumio.mobile.concierge.helpers.AdriaDoorLockHelper
import com.gartenix.ilumio.mobile.concierge.helpers.AssaAbloyLockHelper
import com.gartenix.ilumio.mobile.concierge.helpers.CampaignHelper
import com.gartenix.ilumio.mobile.concierge.helpers.CheckInHelper
import com.gartenix.ilumio.mobile.concierge.helpers.CheckInHelperMethods
import com.gartenix.ilumio.mobile.concierge.helpers.CurrencyHelper
import com.gartenix.ilumio.mobile.concierge.helpers.HotelHelper
import com.gartenix.ilumio.mobile.concierge.helpers.HotelHelperMethods
import com.gartenix.ilumio.mobile.concierge.helpers.LoginLogoutHelper
import com.gartenix.ilumio.mobile.concierge.helpers.LoginLogoutHelperMethods
import com.gartenix.ilumio.mobile.concierge.helpers.MessagesHelper
import com.gartenix.ilumio.mobile.concierge.helpers.NotificationHelper
import com.gartenix.ilumio.mobile.concierge.helpers.PairHelper
import com.gartenix.ilumio.mobile.concierge.helpers.SaltoDoorLockHelper
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.NormalRxJavaSchedulers
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers
import com.gartenix.ilumio.mobile.concierge.modules.beacons.LocationMessagesHelper
import com.gartenix.ilumio.mobile.concierge.utils.GlideImageProvider
import com.gartenix.ilumio.mobile.concierge.utils.analytics.AnalyticsServiceAdapter
import com.gartenix.ilumio.mobile.concierge.utils.images.ImageProvider

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AppHelpersModule {
    @Provides
    @Singleton
    fun provideHotelHelper(): HotelHelper {
        return HotelHelper.getInstance()
    }

    @Provides
    @Singleton
    fun provideCampaignHelper(): CampaignHelper {
        return CampaignHelper.getInstance()
    }

    @Provides
    @Singleton
    fun providePairHelper(): PairHelper {
        return PairHelper.getInstance()
    }

    @Provides
    @Singleton
    fun providesImageProvider(): ImageProvider {
        return GlideImageProvider.getINSTANCE()
    }

    @Provides
    @Singleton
    fun provideMessagesHelper(): MessagesHelper {
        return MessagesHelper.getInstance()
    }

    /**
     * This binding is separate from the LoginLogoutHelper binding below. Each one has its own
     * singleton cache, so each holds whatever getInstance returned on its own first request.
     */
    @Provides
    @Singleton
    fun provideLoginLogoutHelperMethods(): LoginLogoutHelperMethods {
        return LoginLogoutHelper.getInstance()
    }

    @Provides
    @Singleton
    fun provideLoginLogoutHelper(): LoginLogoutHelper {
        return LoginLogoutHelper.getInstance()
    }

    /**
     * The BottomMenuRepository is not bound in this module, so it must come from elsewhere in the
     * component. The schedulers argument is the NormalRxJavaSchedulers object cached by
     * provideRxJavaSchedulers.
     */
    @Provides
    @Singleton
    fun provideBottomMenuConfigProvider(repository: BottomMenuRepository, schedulers: RxJavaSchedulers): BottomMenuConfigProvider {
        return NetworkBottomMenuConfigProvider(repository, schedulers)
    }
    
    @Provides
    @Singleton
    fun provideNotificationHelper(): NotificationHelper {
        return NotificationHelper.getInstance()
    }

    @Provides
    @Singleton
    fun provideFragmentFactory(): FragmentFactory {
        return ConciergeApplication.getFragmentFactory()
    }

    /**
     * The same accessor is bound under two types, AnalyticsServiceAdapter here and
     * AnalyticsService below. The fully qualified name is needed because the di package's
     * Singleton class would otherwise clash with the javax.inject.Singleton annotation imported in
     * this file.
     */
    @Provides
    @Singleton
    fun provideAnalyticsService(): AnalyticsServiceAdapter {
        return com.gartenix.ilumio.mobile.concierge.di.Singleton.analyticsService()
    }

    @Provides
    @Singleton
    fun providesAnalyticsService(): AnalyticsService {
        return com.gartenix.ilumio.mobile.concierge.di.Singleton.analyticsService()
    }

    @Provides
    @Singleton
    fun provideLocationMessagesHelper(): LocationMessagesHelper {
        return LocationMessagesHelper.getInstance()
    }

    @Provides
    @Singleton
    fun provideHotelSettingsHelper(): HotelSettingsHelper {
        return HotelSettingsHelper.getInstance()
    }

    /**
     * Depends on the HotelSettingsHelper binding above. The action-effect helper is read once from
     * that cached settings helper and then reused for the whole life of the component.
     */
    @Provides
    @Singleton
    fun provideActionEffectHelper(hotelSettings: HotelSettingsHelper): ActionEffectHelper {
        return hotelSettings.getActionEffectHelper()
    }

    /**
     * The as cast throws ClassCastException on first injection if the returned object does not
     * implement HotelSettingsHelperMethods.
     */
    @Provides
    @Singleton
    fun provideHotelSettingsHelperMethods(): HotelSettingsHelperMethods {
        return HotelSettingsHelper.getInstance() as HotelSettingsHelperMethods
    }

    @Provides
    @Singleton
    fun provideAssaAbloyLockHelper(): AssaAbloyLockHelper {
        return AssaAbloyLockHelper.getInstance()
    }

    /**
     * Unscoped and built from the injected Context, so every injection point gets its own
     * SaltoDoorLockHelper instead of sharing one.
     */
    @Provides
    fun provideSaltoLockHelper(context: Context): SaltoDoorLockHelper {
        return SaltoDoorLockHelper(context)
    }

    @Provides
    fun provideAdriaDoorLockHelper(): AdriaDoorLockHelper {
        return AdriaDoorLockHelper()
    }

    @Provides
    @Singleton
    fun provideCheckInHelper(): CheckInHelper {
        return CheckInHelper.getInstance()
    }

    /**
     * NormalRxJavaSchedulers is the single scheduler set for this component. Consumers such as the
     * bottom menu provider depend on the RxJavaSchedulers interface type, not on the concrete
     * class.
     */
    @Provides
    @Singleton
    fun provideRxJavaSchedulers(): RxJavaSchedulers {
        return NormalRxJavaSchedulers()
    }

    @Provides
    @Singleton
    fun provideCheckInRequestHelper(): ICheckInRequestHelper {
        return CheckInRequestHelper.getInstance()
    }

    /**
     * Takes the concrete LoginLogoutHelper and CheckInHelper bindings, not their interface
     * bindings. The filter therefore receives the objects cached by provideLoginLogoutHelper and
     * provideCheckInHelper.
     */
    @Provides
    @Singleton
    fun provideSidebarItemVisibilityResolver(loginLogoutHelper: LoginLogoutHelper, checkInHelper: CheckInHelper): SideBarItemVisibilityFilter {
        return SideBarItemVisibilityFilter(loginLogoutHelper, checkInHelper)
    }

    @Provides
    @Singleton
    fun provideSidebarItemVisibilityWrapperFactory(hotelSettingsHelper: HotelSettingsHelper): SideBarItemWrapperFactory {
        return SideBarItemWrapperFactory(hotelSettingsHelper)
    }

    @Provides
    @Singleton
    fun provideHotelHelperMethods(): HotelHelperMethods {
        return HotelHelper.getInstance()
    }

    @Provides
    @Singleton
    fun provideCheckInHelperMethods(): CheckInHelperMethods {
        return CheckInHelper.getInstance()
    }

    @Provides
    @Singleton
    fun provideGuestsManager(): GuestsManager {
        return GuestsManager.getInstance()
    }

    /**
     * Unscoped, so each request builds a new CheckInConfigurationManager around the cached
     * HotelSettingsHelper. Every call to provideCheckInInitHelper below also receives its own
     * fresh manager.
     */
    @Provides
    fun provideCheckInConfigurationManager(hotelSettingsHelper: HotelSettingsHelper): ICheckInConfigurationManager {
        return CheckInConfigurationManager(hotelSettingsHelper)
    }

    @Provides
    fun provideCheckInInitHelper(checkInConfigurationManager: ICheckInConfigurationManager): CheckInInitHelper {
        return CheckInInitHelper(checkInConfigurationManager)
    }

    /**
     * ContactInfoManager and CurrencyHelper are unscoped, so Dagger calls getInstance again on
     * every injection instead of caching the first result.
     */
    @Provides
    fun provideContactInfoManager(): ContactInfoManager {
        return ContactInfoManager.getInstance()
    }

    @Provides
    fun providesCurrencyHelper(): CurrencyHelper {
        return CurrencyHelper.getInstance()
    }

    @Provides
    fun provideCardValidator(): CardValidator {
        return CardValidator()
    }
}
