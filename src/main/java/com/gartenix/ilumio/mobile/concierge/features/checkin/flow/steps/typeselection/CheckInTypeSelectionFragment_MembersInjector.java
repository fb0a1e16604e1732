/*
 * Sets the fragment's presenter field using Dagger's MembersInjector contract. Each injectMembers
 * call asks the provider for a presenter at that moment. injectPresenter writes the field
 * directly, which needs the field to be non-private and in the same package.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.typeselection;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckInTypeSelectionFragment_MembersInjector
    implements MembersInjector<CheckInTypeSelectionFragment> {
  private final Provider<CheckInTypeSelectionContract.Presenter> presenterProvider;

  public CheckInTypeSelectionFragment_MembersInjector(
      Provider<CheckInTypeSelectionContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CheckInTypeSelectionFragment> create(
      Provider<CheckInTypeSelectionContract.Presenter> presenterProvider) {
    return new CheckInTypeSelectionFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CheckInTypeSelectionFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Also usable on its own to put in a specific presenter, for example a test double.
   */
  public static void injectPresenter(CheckInTypeSelectionFragment instance,
      CheckInTypeSelectionContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
