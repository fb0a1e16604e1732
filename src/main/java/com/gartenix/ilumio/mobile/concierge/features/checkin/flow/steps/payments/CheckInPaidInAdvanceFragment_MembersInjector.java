/*
 * Fills the presenter field of a CheckInPaidInAdvanceFragment that already exists, taking the
 * value from a Provider, instead of passing it through the fragment's constructor.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.payments;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckInPaidInAdvanceFragment_MembersInjector implements MembersInjector<CheckInPaidInAdvanceFragment> {
  private final Provider<CheckInPaidInAdvanceContract.Presenter> presenterProvider;

  public CheckInPaidInAdvanceFragment_MembersInjector(Provider<CheckInPaidInAdvanceContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CheckInPaidInAdvanceFragment> create(
      Provider<CheckInPaidInAdvanceContract.Presenter> presenterProvider) {
    return new CheckInPaidInAdvanceFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CheckInPaidInAdvanceFragment instance) {
    // Queries the provider once per injection, so two fragments get either separate presenters or
    // the same one, depending on the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CheckInPaidInAdvanceFragment instance,
      CheckInPaidInAdvanceContract.Presenter presenter) {
    // This is a direct field write, so the presenter field must stay visible to this package. Any
    // earlier value is overwritten.
    instance.presenter = presenter;
  }
}
