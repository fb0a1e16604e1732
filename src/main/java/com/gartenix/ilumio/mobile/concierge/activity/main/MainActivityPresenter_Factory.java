/*
 * Builds MainActivityPresenter instances from twelve providers. A caller wires the factory through
 * create or the constructor. Each get call then fetches one value from every provider and hands
 * them to newInstance, which calls the presenter constructor in the same argument order.
 * newInstance is static and can also be called directly with ready values, bypassing the
 * providers. The factory keeps no reference to any presenter it builds.
 */
package com.gartenix.ilumio.mobile.concierge.activity.main;

import com.gartenix.ilumio.mobile.concierge.config.menu.BottomMenuConfigProvider;
import com.gartenix.ilumio.mobile.concierge.config.sidebar.ISideBarItemsProvider;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.messages.AllMessagesManager;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.messages.InstantAdvertManager;
import com.gartenix.ilumio.mobile.concierge.event.EventBus;
import com.gartenix.ilumio.mobile.concierge.helpers.CampaignHelper;
import com.gartenix.ilumio.mobile.concierge.helpers.CheckInStatusChangeCheck;
import com.gartenix.ilumio.mobile.concierge.helpers.LoginLogoutHelperMethods;
import com.gartenix.ilumio.mobile.concierge.helpers.NotificationHelper;
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers;
import com.gartenix.ilumio.mobile.concierge.utils.analytics.AnalyticsServiceAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainActivityPresenter_Factory implements Factory<MainActivityPresenter> {
  private final Provider<AnalyticsServiceAdapter> analyticsServiceProvider;

  private final Provider<LoginLogoutHelperMethods> loginLogoutHelperProvider;

  private final Provider<RxJavaSchedulers> schedulersProvider;

  private final Provider<AllMessagesManager> allMessagesManagerProvider;

  private final Provider<InstantAdvertManager> advertManagerProvider;

  private final Provider<CampaignHelper> campaignHelperProvider;

  /**
   * This field and bottomMenuConfigProvider below share the type BottomMenuConfigProvider and are
   * told apart only by position. Swapping them in any call still compiles, and it silently
   * exchanges the two presenter arguments.
   */
  private final Provider<BottomMenuConfigProvider> bottomMenuProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<ISideBarItemsProvider> sideBarItemsProvider;

  /**
   * This value fills the tenth constructor argument, while bottomMenuProvider fills the seventh.
   */
  private final Provider<BottomMenuConfigProvider> bottomMenuConfigProvider;

  private final Provider<CheckInStatusChangeCheck> checkInStatusChangeCheckProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Stores the providers unchecked; a null one shows up only as a NullPointerException the first
   * time get is called.
   */
  public MainActivityPresenter_Factory(
      Provider<AnalyticsServiceAdapter> analyticsServiceProvider,
      Provider<LoginLogoutHelperMethods> loginLogoutHelperProvider,
      Provider<RxJavaSchedulers> schedulersProvider,
      Provider<AllMessagesManager> allMessagesManagerProvider,
      Provider<InstantAdvertManager> advertManagerProvider,
      Provider<CampaignHelper> campaignHelperProvider,
      Provider<BottomMenuConfigProvider> bottomMenuProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<ISideBarItemsProvider> sideBarItemsProvider,
      Provider<BottomMenuConfigProvider> bottomMenuConfigProvider,
      Provider<CheckInStatusChangeCheck> checkInStatusChangeCheckProvider,
      Provider<EventBus> eventBusProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.loginLogoutHelperProvider = loginLogoutHelperProvider;
    this.schedulersProvider = schedulersProvider;
    this.allMessagesManagerProvider = allMessagesManagerProvider;
    this.advertManagerProvider = advertManagerProvider;
    this.campaignHelperProvider = campaignHelperProvider;
    this.bottomMenuProvider = bottomMenuProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.sideBarItemsProvider = sideBarItemsProvider;
    this.bottomMenuConfigProvider = bottomMenuConfigProvider;
    this.checkInStatusChangeCheckProvider = checkInStatusChangeCheckProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Every call builds a new presenter through the constructor, so two calls return two distinct
   * objects. Each provider's get is called once per call, in field order from the analytics
   * service to the event bus. If one throws, no presenter is created, although the providers
   * before it have already been asked for their values.
   */
  @Override
  public MainActivityPresenter get() {
    return newInstance(analyticsServiceProvider.get(), loginLogoutHelperProvider.get(), schedulersProvider.get(), allMessagesManagerProvider.get(), advertManagerProvider.get(), campaignHelperProvider.get(), bottomMenuProvider.get(), notificationHelperProvider.get(), sideBarItemsProvider.get(), bottomMenuConfigProvider.get(), checkInStatusChangeCheckProvider.get(), eventBusProvider.get());
  }

  /**
   * Only forwards to the constructor, and the same positional rule for the two
   * BottomMenuConfigProvider arguments applies here.
   */
  public static MainActivityPresenter_Factory create(
      Provider<AnalyticsServiceAdapter> analyticsServiceProvider,
      Provider<LoginLogoutHelperMethods> loginLogoutHelperProvider,
      Provider<RxJavaSchedulers> schedulersProvider,
      Provider<AllMessagesManager> allMessagesManagerProvider,
      Provider<InstantAdvertManager> advertManagerProvider,
      Provider<CampaignHelper> campaignHelperProvider,
      Provider<BottomMenuConfigProvider> bottomMenuProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<ISideBarItemsProvider> sideBarItemsProvider,
      Provider<BottomMenuConfigProvider> bottomMenuConfigProvider,
      Provider<CheckInStatusChangeCheck> checkInStatusChangeCheckProvider,
      Provider<EventBus> eventBusProvider) {
    return new MainActivityPresenter_Factory(analyticsServiceProvider, loginLogoutHelperProvider, schedulersProvider, allMessagesManagerProvider, advertManagerProvider, campaignHelperProvider, bottomMenuProvider, notificationHelperProvider, sideBarItemsProvider, bottomMenuConfigProvider, checkInStatusChangeCheckProvider, eventBusProvider);
  }

  /**
   * Takes resolved values instead of providers, so a presenter can be built without any provider
   * at all. Each argument is passed straight through in the order received.
   */
  public static MainActivityPresenter newInstance(AnalyticsServiceAdapter analyticsService,
      LoginLogoutHelperMethods loginLogoutHelper, RxJavaSchedulers schedulers,
      AllMessagesManager allMessagesManager, InstantAdvertManager advertManager,
      CampaignHelper campaignHelper, BottomMenuConfigProvider bottomMenuProvider,
      NotificationHelper notificationHelper, ISideBarItemsProvider sideBarItemsProvider,
      BottomMenuConfigProvider bottomMenuConfigProvider,
      CheckInStatusChangeCheck checkInStatusChangeCheck, EventBus eventBus) {
    // Nothing is checked or wrapped here; the presenter receives exactly the references passed in,
    // including any nulls.
    return new MainActivityPresenter(analyticsService, loginLogoutHelper, schedulers, allMessagesManager, advertManager, campaignHelper, bottomMenuProvider, notificationHelper, sideBarItemsProvider, bottomMenuConfigProvider, checkInStatusChangeCheck, eventBus);
  }
}
