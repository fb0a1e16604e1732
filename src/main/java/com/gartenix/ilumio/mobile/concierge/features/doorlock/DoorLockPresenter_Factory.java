/*
 * Builds DoorLockPresenter objects for Dagger from eight providers held in final fields. get pulls
 * one value from each provider and passes them to newInstance, which calls the presenter's
 * constructor. create is the static way to get a factory from the providers, and newInstance can
 * be used directly when the dependencies already exist. Apart from the providers the factory keeps
 * no state, so one factory can serve any number of get calls.
 */
package com.gartenix.ilumio.mobile.concierge.features.doorlock;

import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService;
import com.gartenix.ilumio.mobile.concierge.config.menu.BottomMenuConfigProvider;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.guests.GuestsRepository;
import com.gartenix.ilumio.mobile.concierge.helpers.AdriaDoorLockHelper;
import com.gartenix.ilumio.mobile.concierge.helpers.AssaAbloyLockHelper;
import com.gartenix.ilumio.mobile.concierge.helpers.LoginLogoutHelperMethods;
import com.gartenix.ilumio.mobile.concierge.helpers.PairHelper;
import com.gartenix.ilumio.mobile.concierge.helpers.SaltoDoorLockHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DoorLockPresenter_Factory implements Factory<DoorLockPresenter> {
  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<GuestsRepository> guestsRepositoryProvider;

  private final Provider<LoginLogoutHelperMethods> loginLogoutHelperProvider;

  private final Provider<PairHelper> pairHelperProvider;

  private final Provider<AssaAbloyLockHelper> assaAbloyLockHelperProvider;

  private final Provider<SaltoDoorLockHelper> saltoDoorLockHelperProvider;

  private final Provider<AdriaDoorLockHelper> adriaDoorLockHelperProvider;

  /**
   * Unlike the other fields, this name lacks the Provider suffix, but it still holds a Provider;
   * get calls its get to obtain the BottomMenuConfigProvider itself.
   */
  private final Provider<BottomMenuConfigProvider> bottomMenuConfigProvider;

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public DoorLockPresenter_Factory(Provider<AnalyticsService> analyticsServiceProvider,
      Provider<GuestsRepository> guestsRepositoryProvider,
      Provider<LoginLogoutHelperMethods> loginLogoutHelperProvider,
      Provider<PairHelper> pairHelperProvider,
      Provider<AssaAbloyLockHelper> assaAbloyLockHelperProvider,
      Provider<SaltoDoorLockHelper> saltoDoorLockHelperProvider,
      Provider<AdriaDoorLockHelper> adriaDoorLockHelperProvider,
      Provider<BottomMenuConfigProvider> bottomMenuConfigProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.guestsRepositoryProvider = guestsRepositoryProvider;
    this.loginLogoutHelperProvider = loginLogoutHelperProvider;
    this.pairHelperProvider = pairHelperProvider;
    this.assaAbloyLockHelperProvider = assaAbloyLockHelperProvider;
    this.saltoDoorLockHelperProvider = saltoDoorLockHelperProvider;
    this.adriaDoorLockHelperProvider = adriaDoorLockHelperProvider;
    this.bottomMenuConfigProvider = bottomMenuConfigProvider;
  }

  @Override
  public DoorLockPresenter get() {
    // Each call asks every provider again, from left to right in constructor order, so whether
    // presenters share dependencies depends on how each provider is scoped. An exception from any
    // provider stops construction.
    return newInstance(analyticsServiceProvider.get(), guestsRepositoryProvider.get(), loginLogoutHelperProvider.get(), pairHelperProvider.get(), assaAbloyLockHelperProvider.get(), saltoDoorLockHelperProvider.get(), adriaDoorLockHelperProvider.get(), bottomMenuConfigProvider.get());
  }

  public static DoorLockPresenter_Factory create(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<GuestsRepository> guestsRepositoryProvider,
      Provider<LoginLogoutHelperMethods> loginLogoutHelperProvider,
      Provider<PairHelper> pairHelperProvider,
      Provider<AssaAbloyLockHelper> assaAbloyLockHelperProvider,
      Provider<SaltoDoorLockHelper> saltoDoorLockHelperProvider,
      Provider<AdriaDoorLockHelper> adriaDoorLockHelperProvider,
      Provider<BottomMenuConfigProvider> bottomMenuConfigProvider) {
    // Does the same as calling the constructor directly with these providers.
    return new DoorLockPresenter_Factory(analyticsServiceProvider, guestsRepositoryProvider, loginLogoutHelperProvider, pairHelperProvider, assaAbloyLockHelperProvider, saltoDoorLockHelperProvider, adriaDoorLockHelperProvider, bottomMenuConfigProvider);
  }

  public static DoorLockPresenter newInstance(AnalyticsService analyticsService,
      GuestsRepository guestsRepository, LoginLogoutHelperMethods loginLogoutHelper,
      PairHelper pairHelper, AssaAbloyLockHelper assaAbloyLockHelper,
      SaltoDoorLockHelper saltoDoorLockHelper, AdriaDoorLockHelper adriaDoorLockHelper,
      BottomMenuConfigProvider bottomMenuConfigProvider) {
    // The argument order must match DoorLockPresenter's constructor. A change there must be
    // mirrored in this factory's fields, constructor, get and create.
    return new DoorLockPresenter(analyticsService, guestsRepository, loginLogoutHelper, pairHelper, assaAbloyLockHelper, saltoDoorLockHelper, adriaDoorLockHelper, bottomMenuConfigProvider);
  }
}
