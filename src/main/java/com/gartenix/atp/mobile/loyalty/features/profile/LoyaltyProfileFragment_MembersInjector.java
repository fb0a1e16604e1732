/*
 * Fills the presenter field of a LoyaltyProfileFragment. injectMembers takes a
 * LoyaltyProfileContract.Presenter from the provider held since construction and assigns it
 * through the static injectPresenter method.
 */
package com.gartenix.atp.mobile.loyalty.features.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoyaltyProfileFragment_MembersInjector implements MembersInjector<LoyaltyProfileFragment> {
  private final Provider<LoyaltyProfileContract.Presenter> presenterProvider;

  public LoyaltyProfileFragment_MembersInjector(
      Provider<LoyaltyProfileContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoyaltyProfileFragment> create(
      Provider<LoyaltyProfileContract.Presenter> presenterProvider) {
    return new LoyaltyProfileFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoyaltyProfileFragment instance) {
    // A fresh get happens on every injection, so a fragment injected twice receives whatever the
    // provider returns the second time.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LoyaltyProfileFragment instance,
      LoyaltyProfileContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
