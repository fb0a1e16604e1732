/*
 * Creates AtlantisLoyaltyBirthDatePresenter instances from three Dagger providers: sign-up
 * repository, RxJava schedulers and analytics adapter. The constructor and create only keep the
 * providers. get resolves all three at call time and forwards them to newInstance, which invokes
 * the presenter constructor with the same argument order.
 */
package com.gartenix.atp.mobile.loyalty.features.activation.birthDate;

import com.gartenix.atp.mobile.loyalty.data.network.signUp.repository.LoyaltySignUpRepository;
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers;
import com.gartenix.ilumio.mobile.concierge.utils.analytics.AnalyticsServiceAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AtlantisLoyaltyBirthDatePresenter_Factory implements Factory<AtlantisLoyaltyBirthDatePresenter> {
  private final Provider<LoyaltySignUpRepository> signUpRepositoryProvider;

  private final Provider<RxJavaSchedulers> schedulersProvider;

  private final Provider<AnalyticsServiceAdapter> analyticsServiceProvider;

  public AtlantisLoyaltyBirthDatePresenter_Factory(
      Provider<LoyaltySignUpRepository> signUpRepositoryProvider,
      Provider<RxJavaSchedulers> schedulersProvider,
      Provider<AnalyticsServiceAdapter> analyticsServiceProvider) {
    this.signUpRepositoryProvider = signUpRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public AtlantisLoyaltyBirthDatePresenter get() {
    // Providers are resolved left to right, repository first, and every call builds a new
    // presenter. Reusing one instance across calls would have to come from a scoped wrapper around
    // this factory.
    return newInstance(signUpRepositoryProvider.get(), schedulersProvider.get(), analyticsServiceProvider.get());
  }

  public static AtlantisLoyaltyBirthDatePresenter_Factory create(
      Provider<LoyaltySignUpRepository> signUpRepositoryProvider,
      Provider<RxJavaSchedulers> schedulersProvider,
      Provider<AnalyticsServiceAdapter> analyticsServiceProvider) {
    return new AtlantisLoyaltyBirthDatePresenter_Factory(signUpRepositoryProvider, schedulersProvider, analyticsServiceProvider);
  }

  // Lets a caller that already holds the three dependencies build a presenter without going
  // through providers.
  public static AtlantisLoyaltyBirthDatePresenter newInstance(
      LoyaltySignUpRepository signUpRepository, RxJavaSchedulers schedulers,
      AnalyticsServiceAdapter analyticsService) {
    return new AtlantisLoyaltyBirthDatePresenter(signUpRepository, schedulers, analyticsService);
  }
}
