/*
 * Fills the presenter field of a LoyaltyReferFragment that already exists, instead of passing it
 * through a constructor. The constructor and create only store the Provider. Each injectMembers
 * call asks that Provider for a presenter and hands it to injectPresenter.
 */
package com.gartenix.atp.mobile.loyalty.features.refer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoyaltyReferFragment_MembersInjector implements MembersInjector<LoyaltyReferFragment> {
  private final Provider<LoyaltyReferContract.Presenter> presenterProvider;

  public LoyaltyReferFragment_MembersInjector(
      Provider<LoyaltyReferContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoyaltyReferFragment> create(
      Provider<LoyaltyReferContract.Presenter> presenterProvider) {
    return new LoyaltyReferFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoyaltyReferFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LoyaltyReferFragment instance,
      LoyaltyReferContract.Presenter presenter) {
    // This is a plain field write, so the fragment's presenter field must stay reachable from this
    // package. Making it private or renaming it breaks this line.
    instance.presenter = presenter;
  }
}
