/*
 * Sets the presenter on an already created AtlantisLoyaltyOTPFragment: injectMembers fetches one
 * from the stored Provider and passes it to the static injectPresenter, which assigns the field.
 */
package com.gartenix.atp.mobile.loyalty.features.activation.otpVerification;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AtlantisLoyaltyOTPFragment_MembersInjector implements MembersInjector<AtlantisLoyaltyOTPFragment> {
  private final Provider<AtlantisLoyaltyOTPContract.Presenter> presenterProvider;

  public AtlantisLoyaltyOTPFragment_MembersInjector(
      Provider<AtlantisLoyaltyOTPContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AtlantisLoyaltyOTPFragment> create(
      Provider<AtlantisLoyaltyOTPContract.Presenter> presenterProvider) {
    return new AtlantisLoyaltyOTPFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AtlantisLoyaltyOTPFragment instance) {
    // Each call fetches from the provider again, so injecting the fragment a second time
    // overwrites its presenter with the newly provided one.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AtlantisLoyaltyOTPFragment instance,
      AtlantisLoyaltyOTPContract.Presenter presenter) {
    // Assigns the field directly, which requires the fragment's presenter field to be reachable
    // from this package rather than private.
    instance.presenter = presenter;
  }
}
