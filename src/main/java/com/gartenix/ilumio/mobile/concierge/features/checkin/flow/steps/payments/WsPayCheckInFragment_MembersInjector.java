/*
 * Fills the presenter field of an existing WsPayCheckInFragment, drawing a value from a Provider
 * each time a fragment is injected.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.payments;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WsPayCheckInFragment_MembersInjector implements MembersInjector<WsPayCheckInFragment> {
  private final Provider<WsPayCheckInContract.Presenter> presenterProvider;

  public WsPayCheckInFragment_MembersInjector(Provider<WsPayCheckInContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WsPayCheckInFragment> create(
      Provider<WsPayCheckInContract.Presenter> presenterProvider) {
    return new WsPayCheckInFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WsPayCheckInFragment instance) {
    // Until this runs, the fragment's presenter field keeps its previous value.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(WsPayCheckInFragment instance,
      WsPayCheckInContract.Presenter presenter) {
    // Plain assignment with no null check, so a null presenter passed in is stored as is.
    instance.presenter = presenter;
  }
}
