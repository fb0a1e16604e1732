/*
 * Builds AtlantisLoyaltyOTPPresenter objects for dependency injection from five Providers: an
 * OTPValidator, a LoyaltySignUpRepository, RxJavaSchedulers, a LoyaltyLoginManager and an
 * AnalyticsServiceAdapter. The constructor and create only store the providers; get resolves all
 * five and forwards them to newInstance, which calls the presenter's constructor.
 */
package com.gartenix.atp.mobile.loyalty.features.activation.otpVerification;

import com.gartenix.atp.mobile.loyalty.data.network.signUp.repository.LoyaltySignUpRepository;
import com.gartenix.atp.mobile.loyalty.services.login.LoyaltyLoginManager;
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers;
import com.gartenix.ilumio.mobile.concierge.utils.analytics.AnalyticsServiceAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AtlantisLoyaltyOTPPresenter_Factory implements Factory<AtlantisLoyaltyOTPPresenter> {
  /**
   * Typed on OTPValidator rather than a concrete class, so which validator the presenter receives
   * is decided by whatever binding this Provider wraps.
   */
  private final Provider<OTPValidator> validatorProvider;

  private final Provider<LoyaltySignUpRepository> signUpRepositoryProvider;

  private final Provider<RxJavaSchedulers> schedulersProvider;

  private final Provider<LoyaltyLoginManager> loginManagerProvider;

  private final Provider<AnalyticsServiceAdapter> analyticsServiceProvider;

  public AtlantisLoyaltyOTPPresenter_Factory(Provider<OTPValidator> validatorProvider,
      Provider<LoyaltySignUpRepository> signUpRepositoryProvider,
      Provider<RxJavaSchedulers> schedulersProvider,
      Provider<LoyaltyLoginManager> loginManagerProvider,
      Provider<AnalyticsServiceAdapter> analyticsServiceProvider) {
    this.validatorProvider = validatorProvider;
    this.signUpRepositoryProvider = signUpRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public AtlantisLoyaltyOTPPresenter get() {
    // Java evaluates arguments left to right, so the providers are resolved in field order,
    // validator first and analytics last; newInstance then runs the constructor, giving a new
    // presenter on every call.
    return newInstance(validatorProvider.get(), signUpRepositoryProvider.get(), schedulersProvider.get(), loginManagerProvider.get(), analyticsServiceProvider.get());
  }

  public static AtlantisLoyaltyOTPPresenter_Factory create(
      Provider<OTPValidator> validatorProvider,
      Provider<LoyaltySignUpRepository> signUpRepositoryProvider,
      Provider<RxJavaSchedulers> schedulersProvider,
      Provider<LoyaltyLoginManager> loginManagerProvider,
      Provider<AnalyticsServiceAdapter> analyticsServiceProvider) {
    return new AtlantisLoyaltyOTPPresenter_Factory(validatorProvider, signUpRepositoryProvider, schedulersProvider, loginManagerProvider, analyticsServiceProvider);
  }

  public static AtlantisLoyaltyOTPPresenter newInstance(OTPValidator validator,
      LoyaltySignUpRepository signUpRepository, RxJavaSchedulers schedulers,
      LoyaltyLoginManager loginManager, AnalyticsServiceAdapter analyticsService) {
    // The argument order mirrors the presenter constructor's parameter order, so any change to
    // that constructor's parameters must be reflected here, in get and in create.
    return new AtlantisLoyaltyOTPPresenter(validator, signUpRepository, schedulers, loginManager, analyticsService);
  }
}
