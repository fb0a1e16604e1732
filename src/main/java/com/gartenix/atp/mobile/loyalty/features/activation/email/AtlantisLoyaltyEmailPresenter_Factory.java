/*
 * Creates AtlantisLoyaltyEmailPresenter instances from providers of a sign-up repository, RxJava
 * schedulers and an analytics adapter. The constructor and create just store the providers. get
 * resolves them on each call and passes the values to newInstance, which calls the presenter
 * constructor in the same order.
 */
package com.gartenix.atp.mobile.loyalty.features.activation.email;

import com.gartenix.atp.mobile.loyalty.data.network.signUp.repository.LoyaltySignUpRepository;
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers;
import com.gartenix.ilumio.mobile.concierge.utils.analytics.AnalyticsServiceAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AtlantisLoyaltyEmailPresenter_Factory implements Factory<AtlantisLoyaltyEmailPresenter> {
  private final Provider<LoyaltySignUpRepository> repositoryProvider;

  private final Provider<RxJavaSchedulers> schedulersProvider;

  private final Provider<AnalyticsServiceAdapter> analyticsServiceProvider;

  public AtlantisLoyaltyEmailPresenter_Factory(Provider<LoyaltySignUpRepository> repositoryProvider,
      Provider<RxJavaSchedulers> schedulersProvider,
      Provider<AnalyticsServiceAdapter> analyticsServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public AtlantisLoyaltyEmailPresenter get() {
    // Resolution order is repository, schedulers, analytics, and a new presenter is constructed on
    // every call.
    return newInstance(repositoryProvider.get(), schedulersProvider.get(), analyticsServiceProvider.get());
  }

  public static AtlantisLoyaltyEmailPresenter_Factory create(
      Provider<LoyaltySignUpRepository> repositoryProvider,
      Provider<RxJavaSchedulers> schedulersProvider,
      Provider<AnalyticsServiceAdapter> analyticsServiceProvider) {
    return new AtlantisLoyaltyEmailPresenter_Factory(repositoryProvider, schedulersProvider, analyticsServiceProvider);
  }

  // Builds a presenter straight from already resolved dependencies, without touching any provider.
  public static AtlantisLoyaltyEmailPresenter newInstance(LoyaltySignUpRepository repository,
      RxJavaSchedulers schedulers, AnalyticsServiceAdapter analyticsService) {
    return new AtlantisLoyaltyEmailPresenter(repository, schedulers, analyticsService);
  }
}
