/*
 * Dagger module that binds concrete implementations to the interfaces the rest of the app injects,
 * such as the event bus, string provider, image preloader and FAQ mapper. Each @Binds method maps
 * the implementation named in its parameter to the interface it returns. Dagger must be able to
 * build each implementation itself, for example through an @Inject constructor.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger

import com.gartenix.ilumio.mobile.concierge.activity.termsandconditions.PersistentTermsAndConditionsStorage
import com.gartenix.ilumio.mobile.concierge.activity.termsandconditions.TermsAndConditionsStorage
import com.gartenix.ilumio.mobile.concierge.event.EventBus
import com.gartenix.ilumio.mobile.concierge.event.RxEventBus
import com.gartenix.ilumio.mobile.concierge.features.bottommenu.BottomMenuImageProvider
import com.gartenix.ilumio.mobile.concierge.features.bottommenu.BottomMenuImageProviderImpl
import com.gartenix.ilumio.mobile.concierge.features.faq.FaqItemsMapper
import com.gartenix.ilumio.mobile.concierge.features.faq.IFaqItemsMapper
import com.gartenix.ilumio.mobile.concierge.features.messages.utils.ChatUtils
import com.gartenix.ilumio.mobile.concierge.features.messages.utils.ChatUtilsImpl
import com.gartenix.ilumio.mobile.concierge.logic.photos.ImagePreloader
import com.gartenix.ilumio.mobile.concierge.logic.photos.ImagePreloaderImpl
import com.gartenix.ilumio.mobile.concierge.logic.photos.PhotoTakerFactory
import com.gartenix.ilumio.mobile.concierge.logic.photos.PhotoTakerFactoryImpl
import com.gartenix.ilumio.mobile.concierge.utils.LanguageUtils
import com.gartenix.ilumio.mobile.concierge.utils.LanguageUtilsMethods
import com.gartenix.ilumio.mobile.concierge.utils.ResourcesStringsProvider
import com.gartenix.ilumio.mobile.concierge.utils.StringsProvider

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class AppUtilsModule {

    /**
     * In this module only the event bus is a singleton, so every injection point shares one
     * RxEventBus and its subject; without the scope, events published on one instance would not
     * reach listeners on another.
     */
    @Singleton
    @Binds
    abstract fun bindEventBus(impl: RxEventBus): EventBus

    /**
     * Bindings without a scope give a new instance on each injection, unless the implementation
     * class is scoped itself.
     */
    @Binds
    abstract fun bindStringsProvider(impl: ResourcesStringsProvider): StringsProvider

    @Binds
    abstract fun bindTermsAndConditionsStorage(impl: PersistentTermsAndConditionsStorage): TermsAndConditionsStorage

    @Binds
    abstract fun providesImagePreloader(preloader: ImagePreloaderImpl): ImagePreloader

    @Binds
    abstract fun providesBottomMenuImageProvider(provider: BottomMenuImageProviderImpl): BottomMenuImageProvider

    @Binds
    abstract fun provideLanguageUtils(utils: LanguageUtils): LanguageUtilsMethods

    @Binds
    abstract fun provideChatUtils(utils: ChatUtilsImpl): ChatUtils

    @Binds
    abstract fun bindPhotoTakerFactory(impl: PhotoTakerFactoryImpl): PhotoTakerFactory

    @Binds
    abstract fun bindFaqMapper(mapper: FaqItemsMapper): IFaqItemsMapper

}
