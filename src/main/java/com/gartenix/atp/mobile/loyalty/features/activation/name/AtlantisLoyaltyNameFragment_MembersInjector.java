/*
 * Gives an existing AtlantisLoyaltyNameFragment its presenter: injectMembers takes one from the
 * stored Provider and delegates to the static injectPresenter, which does the field assignment.
 */
package com.gartenix.atp.mobile.loyalty.features.activation.name;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AtlantisLoyaltyNameFragment_MembersInjector implements MembersInjector<AtlantisLoyaltyNameFragment> {
  private final Provider<AtlantisLoyaltyNameContract.Presenter> presenterProvider;

  public AtlantisLoyaltyNameFragment_MembersInjector(
      Provider<AtlantisLoyaltyNameContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AtlantisLoyaltyNameFragment> create(
      Provider<AtlantisLoyaltyNameContract.Presenter> presenterProvider) {
    return new AtlantisLoyaltyNameFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AtlantisLoyaltyNameFragment instance) {
    // The provider is consulted on every call, so a repeated injection replaces the fragment's
    // presenter with whatever the provider yields then.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AtlantisLoyaltyNameFragment instance,
      AtlantisLoyaltyNameContract.Presenter presenter) {
    // A direct field write, so the fragment's presenter field has to remain accessible from this
    // package.
    instance.presenter = presenter;
  }
}
