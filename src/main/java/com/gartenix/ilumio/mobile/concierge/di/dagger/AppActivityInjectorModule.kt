/*
 * Declares which activities can receive members injection through dagger.android. Each abstract
 * function annotated with ContributesAndroidInjector makes Dagger add a subcomponent for the
 * returned activity type and bind its injector factory under that activity's class.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger

import com.gartenix.ilumio.mobile.concierge.activity.HotelSelectionActivity
import com.gartenix.ilumio.mobile.concierge.activity.LoginActivity
import com.gartenix.ilumio.mobile.concierge.activity.MainActivity
import com.gartenix.ilumio.mobile.concierge.activity.splash.StartupScalableVideoActivity
import com.gartenix.ilumio.mobile.concierge.activity.splash.StartupSplashActivity
import com.gartenix.ilumio.mobile.concierge.activity.termsandconditions.TermsAndConditionsAcceptanceActivity
import com.gartenix.ilumio.mobile.concierge.activity.termsandconditions.TermsAndConditionsActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class AppActivityInjectorModule {
    /**
     * These functions are never called; only the return type matters, so injecting an activity
     * left out of this list fails at run time with no injector factory bound for its class.
     */
    @ContributesAndroidInjector
    abstract fun mainActivity(): MainActivity

    @ContributesAndroidInjector
    abstract fun loginActivity(): LoginActivity

    @ContributesAndroidInjector
    abstract fun hotelSelectionActivity(): HotelSelectionActivity

    /**
     * Dagger keys the binding on the return type, not on the function name.
     */
    @ContributesAndroidInjector
    abstract fun startupStartupSplashActivity(): StartupSplashActivity

    @ContributesAndroidInjector
    abstract fun startupStartupScalableVideoActivity(): StartupScalableVideoActivity

    @ContributesAndroidInjector
    abstract fun termsAndConditionsAcceptanceActivity(): TermsAndConditionsAcceptanceActivity

    @ContributesAndroidInjector
    abstract fun termsAndConditionsActivity(): TermsAndConditionsActivity
}
