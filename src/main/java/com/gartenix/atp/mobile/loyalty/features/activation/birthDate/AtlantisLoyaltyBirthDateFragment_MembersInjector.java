/*
 * Fills the presenter field of an AtlantisLoyaltyBirthDateFragment from a Dagger Provider. create
 * only stores the provider. injectMembers draws one presenter per call and passes it to the static
 * injectPresenter, which assigns the field directly and can be called with any presenter.
 */
package com.gartenix.atp.mobile.loyalty.features.activation.birthDate;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AtlantisLoyaltyBirthDateFragment_MembersInjector implements MembersInjector<AtlantisLoyaltyBirthDateFragment> {
  private final Provider<AtlantisLoyaltyBirthDateContract.Presenter> presenterProvider;

  public AtlantisLoyaltyBirthDateFragment_MembersInjector(Provider<AtlantisLoyaltyBirthDateContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AtlantisLoyaltyBirthDateFragment> create(
      Provider<AtlantisLoyaltyBirthDateContract.Presenter> presenterProvider) {
    return new AtlantisLoyaltyBirthDateFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AtlantisLoyaltyBirthDateFragment instance) {
    // Each injection asks the provider again, so re-injecting a fragment may replace its
    // presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AtlantisLoyaltyBirthDateFragment instance, AtlantisLoyaltyBirthDateContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
