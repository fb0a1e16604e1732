/*
 * Fills the presenter field of an AtlantisLoyaltyEmailFragment from a Dagger Provider. create only
 * keeps the provider. injectMembers draws a presenter on each call and passes it to the static
 * injectPresenter, which assigns the field directly.
 */
package com.gartenix.atp.mobile.loyalty.features.activation.email;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AtlantisLoyaltyEmailFragment_MembersInjector implements MembersInjector<AtlantisLoyaltyEmailFragment> {
  private final Provider<AtlantisLoyaltyEmailContract.Presenter> presenterProvider;

  public AtlantisLoyaltyEmailFragment_MembersInjector(Provider<AtlantisLoyaltyEmailContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AtlantisLoyaltyEmailFragment> create(
      Provider<AtlantisLoyaltyEmailContract.Presenter> presenterProvider) {
    return new AtlantisLoyaltyEmailFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AtlantisLoyaltyEmailFragment instance) {
    // Each call draws from the provider again, so injecting twice may leave a different presenter
    // in place.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AtlantisLoyaltyEmailFragment instance, AtlantisLoyaltyEmailContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
