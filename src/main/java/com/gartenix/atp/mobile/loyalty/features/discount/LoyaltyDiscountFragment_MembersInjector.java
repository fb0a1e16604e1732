/*
 * Gives a LoyaltyDiscountFragment its presenter: injectMembers asks the single provider for a
 * LoyaltyDiscountContract.Presenter and stores it in the fragment's presenter field through
 * injectPresenter.
 */
package com.gartenix.atp.mobile.loyalty.features.discount;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoyaltyDiscountFragment_MembersInjector implements MembersInjector<LoyaltyDiscountFragment> {
  private final Provider<LoyaltyDiscountContract.Presenter> presenterProvider;

  public LoyaltyDiscountFragment_MembersInjector(
      Provider<LoyaltyDiscountContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoyaltyDiscountFragment> create(
      Provider<LoyaltyDiscountContract.Presenter> presenterProvider) {
    return new LoyaltyDiscountFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoyaltyDiscountFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the value as passed, null included, and can be called on its own to set the presenter
   * without an injector.
   */
  public static void injectPresenter(LoyaltyDiscountFragment instance,
      LoyaltyDiscountContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
