/*
 * Sets the fragment's presenter field from a presenter provider: injectMembers takes one presenter
 * from the provider on each call and passes it to injectPresenter, which assigns the field
 * directly, so that field must stay reachable from this package and is filled only after the
 * fragment is constructed.
 */
package com.gartenix.ilumio.mobile.concierge.features.payment.pxp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PxpPaymentFragment_MembersInjector implements MembersInjector<PxpPaymentFragment> {
  private final Provider<PxpPaymentContract.Presenter> presenterProvider;

  public PxpPaymentFragment_MembersInjector(
      Provider<PxpPaymentContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PxpPaymentFragment> create(
      Provider<PxpPaymentContract.Presenter> presenterProvider) {
    return new PxpPaymentFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PxpPaymentFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PxpPaymentFragment instance,
      PxpPaymentContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
