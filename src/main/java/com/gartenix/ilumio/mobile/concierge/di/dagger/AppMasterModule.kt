/*
 * Gathers eleven app modules into one, so a component that lists only this class receives every
 * binding they declare.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger

import dagger.Module

/**
 * AppRepositoryModule also includes AppHelpersModule, and Dagger installs a repeated include only
 * once.
 */
@Module(
        includes = [
            AppDatabaseModule::class,
            AppUtilsModule::class,
            AppHelpersModule::class,
            AppNetworkModule::class,
            AppApiModule::class,
            AppPresentersModule::class,
            AppRepositoryModule::class,
            AppFragmentInjectorModule::class,
            AppActivityInjectorModule::class,
            AppServicesInjectorModule::class,
            AppManagersModule::class
        ]
)
class AppMasterModule
