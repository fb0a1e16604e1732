/*
 * Fills the presenter field of an already constructed AtlantisLoyaltyIntroFragment: injectMembers
 * pulls a presenter from the stored Provider and hands it to the static injectPresenter, which
 * makes the assignment.
 */
package com.gartenix.atp.mobile.loyalty.features.activation.intro;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AtlantisLoyaltyIntroFragment_MembersInjector implements MembersInjector<AtlantisLoyaltyIntroFragment> {
  private final Provider<AtlantisLoyaltyIntroContract.Presenter> presenterProvider;

  public AtlantisLoyaltyIntroFragment_MembersInjector(
      Provider<AtlantisLoyaltyIntroContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AtlantisLoyaltyIntroFragment> create(
      Provider<AtlantisLoyaltyIntroContract.Presenter> presenterProvider) {
    return new AtlantisLoyaltyIntroFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AtlantisLoyaltyIntroFragment instance) {
    // The provider is asked anew on each call, so injecting the same fragment twice overwrites the
    // field with the provider's latest result.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AtlantisLoyaltyIntroFragment instance,
      AtlantisLoyaltyIntroContract.Presenter presenter) {
    // Writes the field directly, so the fragment's presenter field must stay visible to this
    // package; making it private would break this line.
    instance.presenter = presenter;
  }
}
