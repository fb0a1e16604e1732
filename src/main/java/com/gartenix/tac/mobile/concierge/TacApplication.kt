/*
 * Application class that connects this app to the shared concierge base. Its Dagger component
 * fills the injected fields, and the base's override hooks then return this app's own router,
 * fragment factory, settings, login config and navigation factory. The lateinit fields are set
 * only through createDaggerComponent, so reading them earlier throws
 * UninitializedPropertyAccessException. onCreate uses the injected service only after
 * super.onCreate, so injection must be done by then.
 */
package com.gartenix.tac.mobile.concierge

import com.gartenix.ilumio.mobile.concierge.ConciergeApplication
import com.gartenix.ilumio.mobile.concierge.config.activities.ActivityRouter
import com.gartenix.ilumio.mobile.concierge.config.application.ApplicationInfoProvider
import com.gartenix.ilumio.mobile.concierge.config.factories.FragmentFactory
import com.gartenix.ilumio.mobile.concierge.config.login.LoginConfigProvider
import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsProvider
import com.gartenix.ilumio.mobile.concierge.helpers.HotelHelper
import com.gartenix.ilumio.mobile.concierge.salesforce.SalesForceService
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationBehaviour
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationBehaviourFactory
import com.gartenix.tac.mobile.concierge.config.TacFragmentFactory
import com.gartenix.tac.mobile.concierge.config.activities.AtlantisActivityRouter
import com.gartenix.tac.mobile.concierge.config.login.AtlantisLoginConfigProvider
import com.gartenix.tac.mobile.concierge.config.navigation.TacNavigationBehaviour
import com.gartenix.tac.mobile.concierge.config.settings.AtlantisHotelSettingsProvider
import com.gartenix.tac.mobile.concierge.di.DaggerTacApplicationComponent
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

class TacApplication: ConciergeApplication(), HasAndroidInjector {

    @Inject
    internal lateinit var atlantisActivityRouter: AtlantisActivityRouter

    @Inject
    internal lateinit var salesForceService: SalesForceService

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    internal lateinit var hotelHelper: HotelHelper

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onCreate() {
        super.onCreate()

        // This needs the injected service, so it runs after super.onCreate.
        salesForceService.initSalesForce()
    }

    override fun createDaggerComponent() {
        // The builder binds this application instance into the component, and inject(this) then
        // sets every @Inject field above.
        DaggerTacApplicationComponent.builder()
            .application(this)
            .build()
            .inject(this)
    }

    /**
     * Builds a new ApplicationInfo on each call from values written into the code, not read from
     * the build.
     */
    override fun provideApplicationInfoProvider(): ApplicationInfoProvider = object : ApplicationInfoProvider() {
        override fun getApplicationInfo() = ApplicationInfo(
                versionName = "4.48.0",
                versionCode = 938045,
                currentFlavor = "play",
                applicationId = "com.gartenix.tac.mobile.concierge"
            )
    }

    /**
     * Returns the injected singleton-style field, while the other providers below construct a new
     * object on each call.
     */
    override fun getActivityRouter(): ActivityRouter {
        return atlantisActivityRouter
    }

    override fun provideFragmentFactory(): FragmentFactory {
        return TacFragmentFactory()
    }

    override fun getHotelSettingsProvider(): HotelSettingsProvider {
        return AtlantisHotelSettingsProvider()
    }

    override fun getLoginConfigProvider(): LoginConfigProvider {
        return AtlantisLoginConfigProvider()
    }

    /**
     * The factory reads hotelHelper each time create runs, so it can be used only after injection.
     */
    override fun provideNavigationBehaviourFactory() = object : NavigationBehaviourFactory() {
        override fun create(view: NavigationBehaviour.View): NavigationBehaviour {
            return TacNavigationBehaviour(hotelHelper, view)
        }
    }
}
