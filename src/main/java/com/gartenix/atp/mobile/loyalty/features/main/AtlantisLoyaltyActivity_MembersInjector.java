/*
 * Injects nine dependencies into an AtlantisLoyaltyActivity. The injector holds one Dagger
 * provider per field, and injectMembers asks each provider for a value once per call, in a fixed
 * order. Each value is written through a public static setter that assigns the matching activity
 * field. The setters can also be called on their own to set one field at a time.
 */
package com.gartenix.atp.mobile.loyalty.features.main;

import com.gartenix.atp.mobile.loyalty.services.login.LoyaltyLoginManager;
import com.gartenix.ilumio.mobile.concierge.config.factories.FragmentFactory;
import com.gartenix.ilumio.mobile.concierge.data.DataServiceMethods;
import com.gartenix.ilumio.mobile.concierge.helpers.ActionEffectHelper;
import com.gartenix.ilumio.mobile.concierge.helpers.LoginLogoutHelperMethods;
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers;
import com.gartenix.ilumio.mobile.concierge.repository.InfoPagesRepository;
import com.gartenix.ilumio.mobile.concierge.utils.analytics.AnalyticsServiceAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AtlantisLoyaltyActivity_MembersInjector implements MembersInjector<AtlantisLoyaltyActivity> {
  /**
   * Supplies the contract's Presenter interface, so the concrete presenter the activity receives
   * is decided by whatever binding backs this provider.
   */
  private final Provider<AtlantisLoyaltyContract.Presenter> presenterProvider;

  private final Provider<FragmentFactory> fragmentFactoryProvider;

  private final Provider<LoyaltyLoginManager> loyaltyLoginManagerProvider;

  private final Provider<LoginLogoutHelperMethods> loginLogoutHelperMethodsProvider;

  private final Provider<AnalyticsServiceAdapter> analyticsServiceProvider;

  private final Provider<DataServiceMethods> dataServiceProvider;

  private final Provider<RxJavaSchedulers> schedulersProvider;

  /**
   * Supplies ActionEffectHelper, whereas AtlantisLoyaltyPresenterImpl_Factory takes
   * ActionEffectHelperMethods, so the two types are bound through separate providers.
   */
  private final Provider<ActionEffectHelper> actionEffectHelperProvider;

  private final Provider<InfoPagesRepository> infoPagesRepositoryProvider;

  /**
   * Stores the providers only; no dependency is created until injectMembers runs.
   */
  public AtlantisLoyaltyActivity_MembersInjector(
      Provider<AtlantisLoyaltyContract.Presenter> presenterProvider,
      Provider<FragmentFactory> fragmentFactoryProvider,
      Provider<LoyaltyLoginManager> loyaltyLoginManagerProvider,
      Provider<LoginLogoutHelperMethods> loginLogoutHelperMethodsProvider,
      Provider<AnalyticsServiceAdapter> analyticsServiceProvider,
      Provider<DataServiceMethods> dataServiceProvider,
      Provider<RxJavaSchedulers> schedulersProvider,
      Provider<ActionEffectHelper> actionEffectHelperProvider,
      Provider<InfoPagesRepository> infoPagesRepositoryProvider) {
    this.presenterProvider = presenterProvider;
    this.fragmentFactoryProvider = fragmentFactoryProvider;
    this.loyaltyLoginManagerProvider = loyaltyLoginManagerProvider;
    this.loginLogoutHelperMethodsProvider = loginLogoutHelperMethodsProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.dataServiceProvider = dataServiceProvider;
    this.schedulersProvider = schedulersProvider;
    this.actionEffectHelperProvider = actionEffectHelperProvider;
    this.infoPagesRepositoryProvider = infoPagesRepositoryProvider;
  }

  /**
   * Same as the constructor, but returns the MembersInjector interface type.
   */
  public static MembersInjector<AtlantisLoyaltyActivity> create(
      Provider<AtlantisLoyaltyContract.Presenter> presenterProvider,
      Provider<FragmentFactory> fragmentFactoryProvider,
      Provider<LoyaltyLoginManager> loyaltyLoginManagerProvider,
      Provider<LoginLogoutHelperMethods> loginLogoutHelperMethodsProvider,
      Provider<AnalyticsServiceAdapter> analyticsServiceProvider,
      Provider<DataServiceMethods> dataServiceProvider,
      Provider<RxJavaSchedulers> schedulersProvider,
      Provider<ActionEffectHelper> actionEffectHelperProvider,
      Provider<InfoPagesRepository> infoPagesRepositoryProvider) {
    return new AtlantisLoyaltyActivity_MembersInjector(presenterProvider, fragmentFactoryProvider, loyaltyLoginManagerProvider, loginLogoutHelperMethodsProvider, analyticsServiceProvider, dataServiceProvider, schedulersProvider, actionEffectHelperProvider, infoPagesRepositoryProvider);
  }

  /**
   * Every call requests a value from all nine providers, so injecting a second activity instance
   * asks them again. Whether that instance gets the same objects depends on how the providers are
   * scoped.
   */
  @Override
  public void injectMembers(AtlantisLoyaltyActivity instance) {
    // The presenter is assigned first and the info pages repository last. If a provider throws
    // midway, the exception propagates and the fields after it keep their previous values.
    injectPresenter(instance, presenterProvider.get());
    injectFragmentFactory(instance, fragmentFactoryProvider.get());
    injectLoyaltyLoginManager(instance, loyaltyLoginManagerProvider.get());
    injectLoginLogoutHelperMethods(instance, loginLogoutHelperMethodsProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider.get());
    injectDataService(instance, dataServiceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectActionEffectHelper(instance, actionEffectHelperProvider.get());
    injectInfoPagesRepository(instance, infoPagesRepositoryProvider.get());
  }

  /**
   * Each setter assigns its argument to the same-named activity field as is, with no null check,
   * so those fields must be visible from this package.
   */
  public static void injectPresenter(AtlantisLoyaltyActivity instance,
      AtlantisLoyaltyContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFragmentFactory(AtlantisLoyaltyActivity instance,
      FragmentFactory fragmentFactory) {
    instance.fragmentFactory = fragmentFactory;
  }

  public static void injectLoyaltyLoginManager(AtlantisLoyaltyActivity instance,
      LoyaltyLoginManager loyaltyLoginManager) {
    instance.loyaltyLoginManager = loyaltyLoginManager;
  }

  public static void injectLoginLogoutHelperMethods(AtlantisLoyaltyActivity instance,
      LoginLogoutHelperMethods loginLogoutHelperMethods) {
    instance.loginLogoutHelperMethods = loginLogoutHelperMethods;
  }

  public static void injectAnalyticsService(AtlantisLoyaltyActivity instance,
      AnalyticsServiceAdapter analyticsService) {
    instance.analyticsService = analyticsService;
  }

  public static void injectDataService(AtlantisLoyaltyActivity instance,
      DataServiceMethods dataService) {
    instance.dataService = dataService;
  }

  public static void injectSchedulers(AtlantisLoyaltyActivity instance,
      RxJavaSchedulers schedulers) {
    instance.schedulers = schedulers;
  }

  public static void injectActionEffectHelper(AtlantisLoyaltyActivity instance,
      ActionEffectHelper actionEffectHelper) {
    instance.actionEffectHelper = actionEffectHelper;
  }

  public static void injectInfoPagesRepository(AtlantisLoyaltyActivity instance,
      InfoPagesRepository infoPagesRepository) {
    instance.infoPagesRepository = infoPagesRepository;
  }
}
