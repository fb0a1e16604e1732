/*
 * Fills the presenter field of an AtlantisLoyaltyActivationActivity from a Dagger Provider. create
 * only stores the provider. injectMembers draws one presenter per call and hands it to the static
 * injectPresenter, which writes the field directly and can also be given a presenter by hand.
 */
package com.gartenix.atp.mobile.loyalty.features.activation;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AtlantisLoyaltyActivationActivity_MembersInjector implements MembersInjector<AtlantisLoyaltyActivationActivity> {
  private final Provider<AtlantisLoyaltyActivationContract.Presenter> presenterProvider;

  public AtlantisLoyaltyActivationActivity_MembersInjector(
      Provider<AtlantisLoyaltyActivationContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AtlantisLoyaltyActivationActivity> create(
      Provider<AtlantisLoyaltyActivationContract.Presenter> presenterProvider) {
    return new AtlantisLoyaltyActivationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AtlantisLoyaltyActivationActivity instance) {
    // The provider is asked again on each injection, so whether activities share a presenter
    // depends on how that provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AtlantisLoyaltyActivationActivity instance,
      AtlantisLoyaltyActivationContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
