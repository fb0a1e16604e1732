/*
 * Sets the presenter field of a DoorLockFragment from a Dagger provider. injectMembers takes a
 * fresh value from the provider on every call and passes it to the static injectPresenter, which
 * writes the field directly.
 */
package com.gartenix.ilumio.mobile.concierge.features.doorlock;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DoorLockFragment_MembersInjector implements MembersInjector<DoorLockFragment> {
  private final Provider<DoorLockContract.Presenter> presenterProvider;

  public DoorLockFragment_MembersInjector(
      Provider<DoorLockContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DoorLockFragment> create(
      Provider<DoorLockContract.Presenter> presenterProvider) {
    return new DoorLockFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DoorLockFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DoorLockFragment instance,
      DoorLockContract.Presenter presenter) {
    // Writes the package-visible field and replaces any presenter set earlier.
    instance.presenter = presenter;
  }
}
