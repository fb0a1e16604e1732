/*
 * Puts a presenter into the presenter field of a LoyaltyOffersFragment for Dagger. The injector
 * keeps one provider, and each injectMembers call asks that provider for a presenter and writes it
 * through the static injectPresenter helper.
 */
package com.gartenix.atp.mobile.loyalty.features.offers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoyaltyOffersFragment_MembersInjector implements MembersInjector<LoyaltyOffersFragment> {
  private final Provider<LoyaltyOffersContract.Presenter> presenterProvider;

  public LoyaltyOffersFragment_MembersInjector(
      Provider<LoyaltyOffersContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoyaltyOffersFragment> create(
      Provider<LoyaltyOffersContract.Presenter> presenterProvider) {
    return new LoyaltyOffersFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoyaltyOffersFragment instance) {
    // The provider is queried on every call, so whether fragments share one presenter depends on
    // how that provider is bound, not on this class.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      LoyaltyOffersFragment instance, LoyaltyOffersContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
