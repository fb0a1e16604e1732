/*
 * Dagger component that assembles the five listed modules into one singleton-scoped graph and
 * fills TacApplication's injected fields.
 */
package com.gartenix.tac.mobile.concierge.di

import com.gartenix.atp.mobile.loyalty.AtlantisLoyaltyModule
import com.gartenix.ilumio.mobile.concierge.di.dagger.AppMasterModule
import com.gartenix.ilumio.mobile.concierge.salesforce.SalesForceModule
import com.gartenix.tac.mobile.concierge.TacApplication

import dagger.BindsInstance
import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule

import javax.inject.Singleton

/**
 * The TAC app's object graph. AtlantisLoyaltyModule brings in the loyalty network, features and
 * database modules.
 */
@Singleton
@Component(
        modules = [
            AndroidSupportInjectionModule::class,
            AppMasterModule::class,
            TacApplicationModule::class,
            AtlantisLoyaltyModule::class,
            SalesForceModule::class
        ]
)
interface TacApplicationComponent {

    @Component.Builder
    interface Builder {
        /**
         * The application passed here becomes a binding in the graph, which TacApplicationModule
         * also exposes as Context; it must be set before build().
         */
        @BindsInstance
        fun application(application: TacApplication): Builder

        fun build(): TacApplicationComponent
    }

    /**
     * Carries out the field injection that TacApplication_MembersInjector performs.
     */
    fun inject(app: TacApplication)
}
