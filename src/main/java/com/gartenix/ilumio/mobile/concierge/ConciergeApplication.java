/*
 * Sets up the services shared across the app and hands them out through static getters. Most of
 * them live in static fields assigned during onCreate. getDataService and getRestService instead
 * read injected instance fields, so they return usable values only after createDaggerComponent has
 * filled those fields. Subclasses supply the flavour-specific pieces through the abstract methods,
 * and the provider methods among them are called before the component exists. getSocketIOClient
 * builds its client lazily from injected helpers.
 */
package com.gartenix.ilumio.mobile.concierge;

import android.app.Application;
import android.content.Context;

import com.activeandroid.ActiveAndroid;
import com.gartenix.ilumio.mobile.concierge.config.activities.ActivityRouter;
import com.gartenix.ilumio.mobile.concierge.config.activities.ActivityRouterHelper;
import com.gartenix.ilumio.mobile.concierge.config.application.ApplicationInfoProvider;
import com.gartenix.ilumio.mobile.concierge.config.factories.FragmentFactory;
import com.gartenix.ilumio.mobile.concierge.config.login.LoginConfigProvider;
import com.gartenix.ilumio.mobile.concierge.config.login.LoginFormHelper;
import com.gartenix.ilumio.mobile.concierge.config.settings.AppVersionUtils;
import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelper;
import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsProvider;
import com.gartenix.ilumio.mobile.concierge.data.DataService;
import com.gartenix.ilumio.mobile.concierge.data.database.AppDatabase;
import com.gartenix.ilumio.mobile.concierge.data.network.rest.PmsRestApi;
import com.gartenix.ilumio.mobile.concierge.data.network.rest.PmsRestService;
import com.gartenix.ilumio.mobile.concierge.data.network.rest.PmsRetrofitInstanceManager;
import com.gartenix.ilumio.mobile.concierge.data.network.rest.RestApi;
import com.gartenix.ilumio.mobile.concierge.data.network.socket.SocketIOClient;
import com.gartenix.ilumio.mobile.concierge.di.AppContext;
import com.gartenix.ilumio.mobile.concierge.helpers.ActionEffectHelper;
import com.gartenix.ilumio.mobile.concierge.helpers.AssaAbloyLockHelper;
import com.gartenix.ilumio.mobile.concierge.helpers.CampaignHelper;
import com.gartenix.ilumio.mobile.concierge.helpers.CheckInStatusChangeCheck;
import com.gartenix.ilumio.mobile.concierge.helpers.HotelHelper;
import com.gartenix.ilumio.mobile.concierge.helpers.PairHelper;
import com.gartenix.ilumio.mobile.concierge.modules.logger.ReleaseTimberTree;
import com.gartenix.ilumio.mobile.concierge.utils.PreferencesUtils;
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationBehaviourFactory;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import javax.inject.Inject;

import net.danlew.android.joda.JodaTimeAndroid;

import com.assaabloy.mobilekeys.api.MobileKeysException;

import timber.log.Timber;

/**
 * Base application of the concierge apps. onCreate sets up, in this order: context, preferences,
 * time zones, the image loader, logging, the build's providers (hotel settings, login form, application info, fragments,
 * navigation), the local database, the PMS REST client, then the flavour's Dagger component
 * (createDaggerComponent), and finally the router and action helpers that need injected parts.
 * The static getters give the rest of the app these shared instances.
 */
public abstract class ConciergeApplication extends Application {

    /**
     * Set at the start of onCreate. Before that, getContext returns null and the getters that read
     * through this field throw NullPointerException.
     */
    private static ConciergeApplication instance;
    /**
     * These fields are private. All but socketIOClient are assigned only in onCreate, and their
     * getters return them as they are, so they are null before onCreate.
     */
    private static AppDatabase database;
    private static PmsRestApi pmsRestService;
    private static SocketIOClient socketIOClient;
    private static FragmentFactory fragmentFactory;
    private static ApplicationInfoProvider applicationInfoProvider;
    private static NavigationBehaviourFactory navigationBehaviourFactory;

    /**
     * This class never assigns these fields; only injection fills them. reportDevice at the end of
     * onCreate needs pairHelper.
     */
    @Inject HotelHelper hotelHelper;
    @Inject CampaignHelper campaignHelper;
    @Inject PairHelper pairHelper;
    @Inject CheckInStatusChangeCheck checkInStatusChangeCheck;
    @Inject DataService dataService;
    @Inject RestApi restApi;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first, so getContext already works inside every init call that follows.
        instance = this;
        AppContext.set(this);
        PreferencesUtils.init(this);
        JodaTimeAndroid.init(this);
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));

        // These abstract providers run before createDaggerComponent. A subclass implementation
        // therefore cannot rely on anything the component sets up, injected fields included.
        HotelSettingsHelper.init(getHotelSettingsProvider());
        LoginFormHelper.init(getLoginConfigProvider());
        applicationInfoProvider = provideApplicationInfoProvider();
        // Uses the provider assigned on the line above, so the two lines must keep this order.
        AppVersionUtils.init(applicationInfoProvider.getApplicationInfo().getCurrentFlavor());
        // This tree does not see any Timber calls made before this line.
        Timber.plant(new ReleaseTimberTree());
        fragmentFactory = provideFragmentFactory();
        navigationBehaviourFactory = provideNavigationBehaviourFactory();

        // The local database and the PMS REST client are built here as statics, before the
        // component exists, so getDatabase and getPmsRestService do not depend on injection. init
        // runs before getInstance is read.
        ActiveAndroid.initialize(this);
        database = new AppDatabase();
        PmsRetrofitInstanceManager.init();
        pmsRestService = new PmsRestService(PmsRetrofitInstanceManager.getInstance());

        // Injected fields can be relied on only from here on. That is why the router, the action
        // helper and reportDevice follow this call.
        createDaggerComponent();

        // The router is fetched once and the same object goes to both helpers. ActionEffectHelper
        // also gets the fragment factory set earlier.
        ActivityRouter activityRouter = getActivityRouter();
        ActivityRouterHelper.init(activityRouter);
        ActionEffectHelper.init(activityRouter, fragmentFactory);

        // Only MobileKeysException is caught and logged, so a lock setup failure does not stop
        // onCreate from reporting the device. Any other exception still ends onCreate.
        try {
            AssaAbloyLockHelper.getInstance().initializeLockHelper(this);
        } catch (MobileKeysException e) {
            Timber.e(e);
        }

        // Registers this device with the hotel server; the answer carries the token, the paired
        // box and the socket connection.
        pairHelper.reportDevice();
    }

    /**
     * Builds the flavour's component and injects this application (and its subclass fields).
     */
    protected abstract void createDaggerComponent();

    protected abstract ApplicationInfoProvider provideApplicationInfoProvider();

    public abstract ActivityRouter getActivityRouter();

    protected abstract FragmentFactory provideFragmentFactory();

    public abstract HotelSettingsProvider getHotelSettingsProvider();

    public abstract LoginConfigProvider getLoginConfigProvider();

    protected abstract NavigationBehaviourFactory provideNavigationBehaviourFactory();

    public static Context getContext() {
        return instance;
    }

    public static AppDatabase getDatabase() {
        return database;
    }

    public static DataService getDataService() {
        return instance.dataService;
    }

    public static RestApi getRestService() {
        return instance.restApi;
    }

    public static PmsRestApi getPmsRestService() {
        return pmsRestService;
    }

    /**
     * Built on first use, from the injected campaign helper and check-in status check.
     */
    public static synchronized SocketIOClient getSocketIOClient() {
        // Because the method is synchronized on the class, the null check and the construction
        // form one step, and concurrent first calls share a single client. The helpers are read
        // from the instance once, when the client is built.
        if (socketIOClient == null) {
            socketIOClient = new SocketIOClient(instance.campaignHelper, instance.checkInStatusChangeCheck);
        }
        return socketIOClient;
    }

    public static FragmentFactory getFragmentFactory() {
        return fragmentFactory;
    }

    public static ApplicationInfoProvider getApplicationInfoProvider() {
        return applicationInfoProvider;
    }

    public static NavigationBehaviourFactory getNavigationBehaviourFactory() {
        return navigationBehaviourFactory;
    }
}
