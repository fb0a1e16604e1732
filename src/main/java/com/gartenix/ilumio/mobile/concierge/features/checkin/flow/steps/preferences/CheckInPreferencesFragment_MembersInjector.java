/*
 * Fills the fragment's presenter field from a Provider. injectMembers takes one presenter from the
 * provider on each call and hands it to the static injectPresenter, which writes the
 * package-private field directly.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckInPreferencesFragment_MembersInjector implements MembersInjector<CheckInPreferencesFragment> {
  private final Provider<CheckInPreferencesContract.Presenter> presenterProvider;

  public CheckInPreferencesFragment_MembersInjector(
      Provider<CheckInPreferencesContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CheckInPreferencesFragment> create(
      Provider<CheckInPreferencesContract.Presenter> presenterProvider) {
    return new CheckInPreferencesFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CheckInPreferencesFragment instance) {
    // Each injection calls get() again, so whether two fragments share a presenter depends on how
    // the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CheckInPreferencesFragment instance,
      CheckInPreferencesContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
