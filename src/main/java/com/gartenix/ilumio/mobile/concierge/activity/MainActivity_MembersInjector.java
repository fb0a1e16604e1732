/*
 * Fills the dependency fields of a MainActivity from fourteen providers. A caller builds the
 * injector through create or the constructor, handing in one Provider per dependency, and then
 * calls injectMembers on an activity. That method pulls one value from each provider and writes it
 * to the matching field through a static setter. Each static setter can also be called on its own,
 * so a single field can be set without touching the rest. The injector keeps no state beyond its
 * providers, so one instance can fill any number of activities.
 */
package com.gartenix.ilumio.mobile.concierge.activity;

import com.gartenix.ilumio.mobile.concierge.activity.main.MainActivityContract;
import com.gartenix.ilumio.mobile.concierge.config.factories.FragmentFactory;
import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelper;
import com.gartenix.ilumio.mobile.concierge.data.DataService;
import com.gartenix.ilumio.mobile.concierge.helpers.ActionEffectHelper;
import com.gartenix.ilumio.mobile.concierge.helpers.AssaAbloyLockHelper;
import com.gartenix.ilumio.mobile.concierge.helpers.CheckInHelper;
import com.gartenix.ilumio.mobile.concierge.helpers.HotelHelper;
import com.gartenix.ilumio.mobile.concierge.helpers.LoginLogoutHelperMethods;
import com.gartenix.ilumio.mobile.concierge.helpers.MessagesHelper;
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers;
import com.gartenix.ilumio.mobile.concierge.modules.beacons.LocationMessagesHelper;
import com.gartenix.ilumio.mobile.concierge.repository.InfoPagesRepository;
import com.gartenix.ilumio.mobile.concierge.utils.analytics.AnalyticsServiceAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Each field holds a Provider rather than a value, so nothing is fetched until injectMembers
   * runs, and each call gets whatever the provider hands out at that moment.
   */
  private final Provider<HotelHelper> hotelHelperProvider;

  private final Provider<MessagesHelper> messagesHelperProvider;

  private final Provider<LoginLogoutHelperMethods> loginLogoutHelperProvider;

  private final Provider<FragmentFactory> fragmentFactoryProvider;

  private final Provider<LocationMessagesHelper> locationMessagesHelperProvider;

  private final Provider<AnalyticsServiceAdapter> analyticsServiceProvider;

  private final Provider<HotelSettingsHelper> hotelSettingsHelperProvider;

  private final Provider<ActionEffectHelper> actionEffectHelperProvider;

  private final Provider<AssaAbloyLockHelper> assaAbloyLockHelperProvider;

  private final Provider<CheckInHelper> checkInHelperProvider;

  private final Provider<DataService> dataServiceProvider;

  private final Provider<InfoPagesRepository> infoPagesRepositoryProvider;

  private final Provider<RxJavaSchedulers> schedulersProvider;

  private final Provider<MainActivityContract.Presenter> presenterProvider;

  /**
   * Stores the fourteen providers as given, with no null check; a null provider fails only later,
   * with a NullPointerException, when injectMembers reaches its get call.
   */
  public MainActivity_MembersInjector(Provider<HotelHelper> hotelHelperProvider,
      Provider<MessagesHelper> messagesHelperProvider,
      Provider<LoginLogoutHelperMethods> loginLogoutHelperProvider,
      Provider<FragmentFactory> fragmentFactoryProvider,
      Provider<LocationMessagesHelper> locationMessagesHelperProvider,
      Provider<AnalyticsServiceAdapter> analyticsServiceProvider,
      Provider<HotelSettingsHelper> hotelSettingsHelperProvider,
      Provider<ActionEffectHelper> actionEffectHelperProvider,
      Provider<AssaAbloyLockHelper> assaAbloyLockHelperProvider,
      Provider<CheckInHelper> checkInHelperProvider, Provider<DataService> dataServiceProvider,
      Provider<InfoPagesRepository> infoPagesRepositoryProvider,
      Provider<RxJavaSchedulers> schedulersProvider,
      Provider<MainActivityContract.Presenter> presenterProvider) {
    // The fields are final, so the providers chosen here stay fixed for the injector's whole
    // lifetime.
    this.hotelHelperProvider = hotelHelperProvider;
    this.messagesHelperProvider = messagesHelperProvider;
    this.loginLogoutHelperProvider = loginLogoutHelperProvider;
    this.fragmentFactoryProvider = fragmentFactoryProvider;
    this.locationMessagesHelperProvider = locationMessagesHelperProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.hotelSettingsHelperProvider = hotelSettingsHelperProvider;
    this.actionEffectHelperProvider = actionEffectHelperProvider;
    this.assaAbloyLockHelperProvider = assaAbloyLockHelperProvider;
    this.checkInHelperProvider = checkInHelperProvider;
    this.dataServiceProvider = dataServiceProvider;
    this.infoPagesRepositoryProvider = infoPagesRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface. All fourteen parameter types are
   * distinct, so arguments passed in the wrong order fail to compile instead of filling the wrong
   * field.
   */
  public static MembersInjector<MainActivity> create(
      Provider<HotelHelper> hotelHelperProvider,
      Provider<MessagesHelper> messagesHelperProvider,
      Provider<LoginLogoutHelperMethods> loginLogoutHelperProvider,
      Provider<FragmentFactory> fragmentFactoryProvider,
      Provider<LocationMessagesHelper> locationMessagesHelperProvider,
      Provider<AnalyticsServiceAdapter> analyticsServiceProvider,
      Provider<HotelSettingsHelper> hotelSettingsHelperProvider,
      Provider<ActionEffectHelper> actionEffectHelperProvider,
      Provider<AssaAbloyLockHelper> assaAbloyLockHelperProvider,
      Provider<CheckInHelper> checkInHelperProvider, Provider<DataService> dataServiceProvider,
      Provider<InfoPagesRepository> infoPagesRepositoryProvider,
      Provider<RxJavaSchedulers> schedulersProvider,
      Provider<MainActivityContract.Presenter> presenterProvider) {
    return new MainActivity_MembersInjector(hotelHelperProvider, messagesHelperProvider, loginLogoutHelperProvider, fragmentFactoryProvider, locationMessagesHelperProvider, analyticsServiceProvider, hotelSettingsHelperProvider, actionEffectHelperProvider, assaAbloyLockHelperProvider, checkInHelperProvider, dataServiceProvider, infoPagesRepositoryProvider, schedulersProvider, presenterProvider);
  }

  /**
   * Writes the fields one at a time in declaration order, calling each provider's get exactly once
   * per call. If a get throws, say the seventh one for the settings helper, the six fields before
   * it are already set while it and the seven after it stay unset, leaving the activity partly
   * filled.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    injectHotelHelper(instance, hotelHelperProvider.get());
    injectMessagesHelper(instance, messagesHelperProvider.get());
    injectLoginLogoutHelper(instance, loginLogoutHelperProvider.get());
    injectFragmentFactory(instance, fragmentFactoryProvider.get());
    injectLocationMessagesHelper(instance, locationMessagesHelperProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider.get());
    injectHotelSettingsHelper(instance, hotelSettingsHelperProvider.get());
    injectActionEffectHelper(instance, actionEffectHelperProvider.get());
    injectAssaAbloyLockHelper(instance, assaAbloyLockHelperProvider.get());
    injectCheckInHelper(instance, checkInHelperProvider.get());
    injectDataService(instance, dataServiceProvider.get());
    injectInfoPagesRepository(instance, infoPagesRepositoryProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    // The presenter is fetched and set last, so by the time its provider is called, the other
    // thirteen fields of the instance already hold their values.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns straight to the activity's field, which therefore cannot be private; no null check is
   * made, so a null helper is stored as null.
   */
  public static void injectHotelHelper(MainActivity instance, HotelHelper hotelHelper) {
    instance.hotelHelper = hotelHelper;
  }

  public static void injectMessagesHelper(MainActivity instance, MessagesHelper messagesHelper) {
    instance.messagesHelper = messagesHelper;
  }

  public static void injectLoginLogoutHelper(MainActivity instance,
      LoginLogoutHelperMethods loginLogoutHelper) {
    instance.loginLogoutHelper = loginLogoutHelper;
  }

  public static void injectFragmentFactory(MainActivity instance, FragmentFactory fragmentFactory) {
    instance.fragmentFactory = fragmentFactory;
  }

  public static void injectLocationMessagesHelper(MainActivity instance,
      LocationMessagesHelper locationMessagesHelper) {
    instance.locationMessagesHelper = locationMessagesHelper;
  }

  public static void injectAnalyticsService(MainActivity instance,
      AnalyticsServiceAdapter analyticsService) {
    instance.analyticsService = analyticsService;
  }

  public static void injectHotelSettingsHelper(MainActivity instance,
      HotelSettingsHelper hotelSettingsHelper) {
    instance.hotelSettingsHelper = hotelSettingsHelper;
  }

  public static void injectActionEffectHelper(MainActivity instance,
      ActionEffectHelper actionEffectHelper) {
    instance.actionEffectHelper = actionEffectHelper;
  }

  public static void injectAssaAbloyLockHelper(MainActivity instance,
      AssaAbloyLockHelper assaAbloyLockHelper) {
    instance.assaAbloyLockHelper = assaAbloyLockHelper;
  }

  public static void injectCheckInHelper(MainActivity instance, CheckInHelper checkInHelper) {
    instance.checkInHelper = checkInHelper;
  }

  public static void injectDataService(MainActivity instance, DataService dataService) {
    instance.dataService = dataService;
  }

  public static void injectInfoPagesRepository(MainActivity instance,
      InfoPagesRepository infoPagesRepository) {
    instance.infoPagesRepository = infoPagesRepository;
  }

  /**
   * Uses the same direct-assignment pattern; whatever schedulers object the provider returned is
   * stored as is, so the activity shares that reference.
   */
  public static void injectSchedulers(MainActivity instance, RxJavaSchedulers schedulers) {
    instance.schedulers = schedulers;
  }

  /**
   * Sets the presenter like the other setters; when it runs through injectMembers, it is the final
   * step of the fill.
   */
  public static void injectPresenter(MainActivity instance,
      MainActivityContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
