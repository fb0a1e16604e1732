/*
 * Builds LoyaltyPreferencesPresenter objects for Dagger from five providers: schedulers, the
 * bottom-menu repository, a LoyaltyPreferencesProvider, a SalesForceService and an
 * ILoyaltyPreferencesMapper. get resolves each provider once per call and passes the values to
 * newInstance, which calls the presenter constructor in that same order. create only stores the
 * providers in a new factory, so nothing is resolved until get is called.
 */
package com.gartenix.atp.mobile.loyalty.features.preferences;

import com.gartenix.atp.mobile.loyalty.data.network.bottomMenu.repository.LoyaltyBottomMenuRepository;
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers;
import com.gartenix.ilumio.mobile.concierge.salesforce.SalesForceService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyPreferencesPresenter_Factory implements Factory<LoyaltyPreferencesPresenter> {
  private final Provider<RxJavaSchedulers> schedulersProvider;

  private final Provider<LoyaltyBottomMenuRepository> bottomMenuRepositoryProvider;

  /**
   * Its concrete type comes from whatever binding supplies this provider; nothing in this class
   * picks one.
   */
  private final Provider<LoyaltyPreferencesProvider> loyaltyPreferencesProvider;

  private final Provider<SalesForceService> salesForceServiceProvider;

  /**
   * Declared with the ILoyaltyPreferencesMapper type rather than a concrete mapper, so the binding
   * decides which mapper the presenter receives.
   */
  private final Provider<ILoyaltyPreferencesMapper> loyaltyPreferencesMapperProvider;

  public LoyaltyPreferencesPresenter_Factory(
      Provider<RxJavaSchedulers> schedulersProvider,
      Provider<LoyaltyBottomMenuRepository> bottomMenuRepositoryProvider,
      Provider<LoyaltyPreferencesProvider> loyaltyPreferencesProvider,
      Provider<SalesForceService> salesForceServiceProvider,
      Provider<ILoyaltyPreferencesMapper> loyaltyPreferencesMapperProvider) {
    this.schedulersProvider = schedulersProvider;
    this.bottomMenuRepositoryProvider = bottomMenuRepositoryProvider;
    this.loyaltyPreferencesProvider = loyaltyPreferencesProvider;
    this.salesForceServiceProvider = salesForceServiceProvider;
    this.loyaltyPreferencesMapperProvider = loyaltyPreferencesMapperProvider;
  }

  @Override
  public LoyaltyPreferencesPresenter get() {
    // All five providers are read on every call, so each get builds a new presenter. If the
    // presenter constructor's parameters change, this call, create and newInstance must all be
    // updated together to keep the same order.
    return newInstance(schedulersProvider.get(), bottomMenuRepositoryProvider.get(), loyaltyPreferencesProvider.get(), salesForceServiceProvider.get(), loyaltyPreferencesMapperProvider.get());
  }

  public static LoyaltyPreferencesPresenter_Factory create(
      Provider<RxJavaSchedulers> schedulersProvider,
      Provider<LoyaltyBottomMenuRepository> bottomMenuRepositoryProvider,
      Provider<LoyaltyPreferencesProvider> loyaltyPreferencesProvider,
      Provider<SalesForceService> salesForceServiceProvider,
      Provider<ILoyaltyPreferencesMapper> loyaltyPreferencesMapperProvider) {
    return new LoyaltyPreferencesPresenter_Factory(
      schedulersProvider,
        bottomMenuRepositoryProvider,
        loyaltyPreferencesProvider,
        salesForceServiceProvider,
        loyaltyPreferencesMapperProvider);
  }

  public static LoyaltyPreferencesPresenter newInstance(
      RxJavaSchedulers schedulers,
      LoyaltyBottomMenuRepository bottomMenuRepository,
      LoyaltyPreferencesProvider loyaltyPreferencesProvider,
      SalesForceService salesForceService,
      ILoyaltyPreferencesMapper loyaltyPreferencesMapper) {
    // Arguments are forwarded unchanged and without null checks, in the constructor's order:
    // schedulers, bottom-menu repository, preferences provider, SalesForceService, mapper.
    return new LoyaltyPreferencesPresenter(
      schedulers,
        bottomMenuRepository,
        loyaltyPreferencesProvider,
        salesForceService,
        loyaltyPreferencesMapper);
  }
}
