/*
 * Builds AtlantisLoyaltyPhonePresenter objects for dependency injection from two Providers, one
 * for an AnalyticsServiceAdapter and one for an IPhoneNumberValidator. get resolves both and
 * forwards them to newInstance, which calls the presenter's constructor.
 */
package com.gartenix.atp.mobile.loyalty.features.activation.phone;

import com.gartenix.atp.mobile.loyalty.utils.IPhoneNumberValidator;
import com.gartenix.ilumio.mobile.concierge.utils.analytics.AnalyticsServiceAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AtlantisLoyaltyPhonePresenter_Factory implements Factory<AtlantisLoyaltyPhonePresenter> {
  private final Provider<AnalyticsServiceAdapter> analyticsServiceProvider;

  private final Provider<IPhoneNumberValidator> phoneNumberValidatorProvider;

  public AtlantisLoyaltyPhonePresenter_Factory(
      Provider<AnalyticsServiceAdapter> analyticsServiceProvider,
      Provider<IPhoneNumberValidator> phoneNumberValidatorProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.phoneNumberValidatorProvider = phoneNumberValidatorProvider;
  }

  @Override
  public AtlantisLoyaltyPhonePresenter get() {
    // The analytics service is resolved before the phone-number validator because Java evaluates
    // arguments left to right; each call constructs a new presenter.
    return newInstance(analyticsServiceProvider.get(), phoneNumberValidatorProvider.get());
  }

  public static AtlantisLoyaltyPhonePresenter_Factory create(
      Provider<AnalyticsServiceAdapter> analyticsServiceProvider,
      Provider<IPhoneNumberValidator> phoneNumberValidatorProvider) {
    return new AtlantisLoyaltyPhonePresenter_Factory(analyticsServiceProvider, phoneNumberValidatorProvider);
  }

  public static AtlantisLoyaltyPhonePresenter newInstance(AnalyticsServiceAdapter analyticsService,
      IPhoneNumberValidator phoneNumberValidator) {
    // Argument order follows the presenter constructor, analytics service first and validator
    // second, the same order in which create and this factory's constructor take their providers.
    return new AtlantisLoyaltyPhonePresenter(analyticsService, phoneNumberValidator);
  }
}
