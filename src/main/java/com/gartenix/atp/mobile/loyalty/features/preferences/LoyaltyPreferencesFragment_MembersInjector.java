/*
 * Writes a LoyaltyPreferencesContract.Presenter into the presenter field of a
 * LoyaltyPreferencesFragment. injectMembers fetches one presenter from the stored provider on each
 * call and hands it to injectPresenter, which can also be called directly with a presenter already
 * in hand.
 */
package com.gartenix.atp.mobile.loyalty.features.preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoyaltyPreferencesFragment_MembersInjector implements MembersInjector<LoyaltyPreferencesFragment> {
  private final Provider<LoyaltyPreferencesContract.Presenter> presenterProvider;

  public LoyaltyPreferencesFragment_MembersInjector(
      Provider<LoyaltyPreferencesContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoyaltyPreferencesFragment> create(
      Provider<LoyaltyPreferencesContract.Presenter> presenterProvider) {
    return new LoyaltyPreferencesFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoyaltyPreferencesFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LoyaltyPreferencesFragment instance,
      LoyaltyPreferencesContract.Presenter presenter) {
    // This is a plain field assignment, so the field must be reachable from this package, and a
    // second injection overwrites the earlier presenter.
    instance.presenter = presenter;
  }
}
