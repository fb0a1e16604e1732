/*
 * Dagger members injector that fills a FaqFragment's presenter field. injectMembers takes a value
 * from the provider on each call and passes it to the static injectPresenter, which assigns the
 * package-visible field directly without any check.
 */
package com.gartenix.ilumio.mobile.concierge.features.faq;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaqFragment_MembersInjector implements MembersInjector<FaqFragment> {
  private final Provider<LoyaltyFaqContract.Presenter> presenterProvider;

  public FaqFragment_MembersInjector(Provider<LoyaltyFaqContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FaqFragment> create(
      Provider<LoyaltyFaqContract.Presenter> presenterProvider) {
    return new FaqFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FaqFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FaqFragment instance, LoyaltyFaqContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
