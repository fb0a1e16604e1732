/*
 * Creates AtlantisLoyaltyPresenterImpl instances for Dagger from seven providers. get() pulls one
 * value from every provider and passes them to newInstance, which calls the presenter constructor,
 * so each get() yields a new presenter. create mirrors the constructor as a static entry point,
 * and newInstance serves callers that already hold the seven dependencies.
 */
package com.gartenix.atp.mobile.loyalty.features.main;

import com.gartenix.atp.mobile.loyalty.data.network.bottomMenu.repository.LoyaltyBottomMenuRepository;
import com.gartenix.atp.mobile.loyalty.data.network.sidebar.repository.LoyaltySidebarRepository;
import com.gartenix.atp.mobile.loyalty.services.login.LoyaltyLoginManager;
import com.gartenix.ilumio.mobile.concierge.helpers.ActionEffectHelperMethods;
import com.gartenix.ilumio.mobile.concierge.logic.photos.ImagePreloader;
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers;
import com.gartenix.ilumio.mobile.concierge.utils.analytics.AnalyticsServiceAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AtlantisLoyaltyPresenterImpl_Factory implements Factory<AtlantisLoyaltyPresenterImpl> {
  private final Provider<LoyaltySidebarRepository> sidebarRepositoryProvider;

  private final Provider<LoyaltyBottomMenuRepository> bottomMenuRepositoryProvider;

  private final Provider<RxJavaSchedulers> schedulersProvider;

  private final Provider<ImagePreloader> imagePreloaderProvider;

  /**
   * Typed as ActionEffectHelperMethods rather than the ActionEffectHelper that
   * AtlantisLoyaltyActivity_MembersInjector injects into the activity, so the binding for this
   * type is looked up separately.
   */
  private final Provider<ActionEffectHelperMethods> actionEffectProvider;

  private final Provider<LoyaltyLoginManager> loyaltyLoginManagerProvider;

  private final Provider<AnalyticsServiceAdapter> analyticsServiceProvider;

  /**
   * Only stores the providers; building the dependencies waits until get() is called.
   */
  public AtlantisLoyaltyPresenterImpl_Factory(
      Provider<LoyaltySidebarRepository> sidebarRepositoryProvider,
      Provider<LoyaltyBottomMenuRepository> bottomMenuRepositoryProvider,
      Provider<RxJavaSchedulers> schedulersProvider,
      Provider<ImagePreloader> imagePreloaderProvider,
      Provider<ActionEffectHelperMethods> actionEffectProvider,
      Provider<LoyaltyLoginManager> loyaltyLoginManagerProvider,
      Provider<AnalyticsServiceAdapter> analyticsServiceProvider) {
    this.sidebarRepositoryProvider = sidebarRepositoryProvider;
    this.bottomMenuRepositoryProvider = bottomMenuRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.imagePreloaderProvider = imagePreloaderProvider;
    this.actionEffectProvider = actionEffectProvider;
    this.loyaltyLoginManagerProvider = loyaltyLoginManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  /**
   * Providers are read in constructor-parameter order. All seven types differ, so a swapped
   * argument is a compile error rather than a silent mix-up, and if any provider throws, no
   * presenter is built.
   */
  @Override
  public AtlantisLoyaltyPresenterImpl get() {
    return newInstance(sidebarRepositoryProvider.get(), bottomMenuRepositoryProvider.get(), schedulersProvider.get(), imagePreloaderProvider.get(), actionEffectProvider.get(), loyaltyLoginManagerProvider.get(), analyticsServiceProvider.get());
  }

  public static AtlantisLoyaltyPresenterImpl_Factory create(
      Provider<LoyaltySidebarRepository> sidebarRepositoryProvider,
      Provider<LoyaltyBottomMenuRepository> bottomMenuRepositoryProvider,
      Provider<RxJavaSchedulers> schedulersProvider,
      Provider<ImagePreloader> imagePreloaderProvider,
      Provider<ActionEffectHelperMethods> actionEffectProvider,
      Provider<LoyaltyLoginManager> loyaltyLoginManagerProvider,
      Provider<AnalyticsServiceAdapter> analyticsServiceProvider) {
    return new AtlantisLoyaltyPresenterImpl_Factory(sidebarRepositoryProvider, bottomMenuRepositoryProvider, schedulersProvider, imagePreloaderProvider, actionEffectProvider, loyaltyLoginManagerProvider, analyticsServiceProvider);
  }

  /**
   * Passes its arguments straight to the constructor without null checks.
   */
  public static AtlantisLoyaltyPresenterImpl newInstance(
      LoyaltySidebarRepository sidebarRepository,
      LoyaltyBottomMenuRepository bottomMenuRepository, RxJavaSchedulers schedulers,
      ImagePreloader imagePreloader, ActionEffectHelperMethods actionEffect,
      LoyaltyLoginManager loyaltyLoginManager, AnalyticsServiceAdapter analyticsService) {
    return new AtlantisLoyaltyPresenterImpl(sidebarRepository, bottomMenuRepository, schedulers, imagePreloader, actionEffect, loyaltyLoginManager, analyticsService);
  }
}
