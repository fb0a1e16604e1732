/*
 * Asks dagger.android for an injector subcomponent for OrderReminderService. The abstract method
 * is never called; only its return type counts.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger

import com.gartenix.ilumio.mobile.concierge.services.OrderReminderService

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class AppServicesInjectorModule {
    @ContributesAndroidInjector
    abstract fun orderReminderService(): OrderReminderService
}
