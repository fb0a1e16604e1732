/*
 * Assigns a presenter to an existing LoyaltyRewardsFragment. The Provider is stored when the
 * injector is made. injectMembers asks the Provider for a presenter on every call and passes it to
 * the static injectPresenter.
 */
package com.gartenix.atp.mobile.loyalty.features.rewards;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoyaltyRewardsFragment_MembersInjector implements MembersInjector<LoyaltyRewardsFragment> {
  private final Provider<LoyaltyRewardsContract.Presenter> presenterProvider;

  public LoyaltyRewardsFragment_MembersInjector(
      Provider<LoyaltyRewardsContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoyaltyRewardsFragment> create(
      Provider<LoyaltyRewardsContract.Presenter> presenterProvider) {
    return new LoyaltyRewardsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoyaltyRewardsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LoyaltyRewardsFragment instance,
      LoyaltyRewardsContract.Presenter presenter) {
    // The presenter is written straight into the field. That field must therefore stay non-private
    // and keep its name, or this assignment stops compiling.
    instance.presenter = presenter;
  }
}
