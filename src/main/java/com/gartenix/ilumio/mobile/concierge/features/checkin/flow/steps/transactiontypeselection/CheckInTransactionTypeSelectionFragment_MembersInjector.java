/*
 * Sets the presenter field of the transaction type fragment from a Provider. injectMembers takes
 * one presenter from the provider per call and passes it to the static injectPresenter, which
 * assigns the package-private field directly, so the field must stay visible in this package.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.transactiontypeselection;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckInTransactionTypeSelectionFragment_MembersInjector implements MembersInjector<CheckInTransactionTypeSelectionFragment> {
  private final Provider<CheckInTransactionTypeSelectionContract.Presenter> presenterProvider;

  public CheckInTransactionTypeSelectionFragment_MembersInjector(
      Provider<CheckInTransactionTypeSelectionContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CheckInTransactionTypeSelectionFragment> create(
      Provider<CheckInTransactionTypeSelectionContract.Presenter> presenterProvider) {
    return new CheckInTransactionTypeSelectionFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CheckInTransactionTypeSelectionFragment instance) {
    // get() runs on every injection, so the provider's scope decides whether fragment instances
    // share a presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CheckInTransactionTypeSelectionFragment instance,
      CheckInTransactionTypeSelectionContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
