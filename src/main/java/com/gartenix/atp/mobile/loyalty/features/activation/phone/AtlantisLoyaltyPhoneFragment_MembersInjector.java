/*
 * Supplies an existing AtlantisLoyaltyPhoneFragment with its presenter: injectMembers obtains one
 * from the stored Provider and hands it to the static injectPresenter, which writes the field.
 */
package com.gartenix.atp.mobile.loyalty.features.activation.phone;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AtlantisLoyaltyPhoneFragment_MembersInjector implements MembersInjector<AtlantisLoyaltyPhoneFragment> {
  private final Provider<AtlantisLoyaltyPhoneContract.Presenter> presenterProvider;

  public AtlantisLoyaltyPhoneFragment_MembersInjector(
      Provider<AtlantisLoyaltyPhoneContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AtlantisLoyaltyPhoneFragment> create(
      Provider<AtlantisLoyaltyPhoneContract.Presenter> presenterProvider) {
    return new AtlantisLoyaltyPhoneFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AtlantisLoyaltyPhoneFragment instance) {
    // The provider is queried on each call, so injecting the same fragment again overwrites its
    // presenter with the provider's newest result.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AtlantisLoyaltyPhoneFragment instance,
      AtlantisLoyaltyPhoneContract.Presenter presenter) {
    // Writes straight into the fragment, so its presenter field must stay visible to this package;
    // a private field would break this assignment.
    instance.presenter = presenter;
  }
}
