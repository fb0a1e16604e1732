/*
 * Fills the two injectable fields of CheckInFlowFragment, its presenter and its fragment injector,
 * from Dagger providers. injectMembers resolves both providers on each call and assigns the
 * presenter first, then the injector. The static inject methods each set a single field from a
 * value already in hand.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.flow;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CheckInFlowFragment_MembersInjector implements MembersInjector<CheckInFlowFragment> {
  private final Provider<CheckInFlowContract.Presenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public CheckInFlowFragment_MembersInjector(Provider<CheckInFlowContract.Presenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<CheckInFlowFragment> create(
      Provider<CheckInFlowContract.Presenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider) {
    return new CheckInFlowFragment_MembersInjector(presenterProvider, fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(CheckInFlowFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  public static void injectPresenter(CheckInFlowFragment instance, CheckInFlowContract.Presenter presenter) {
    // Writes the field directly from another class, so the field in CheckInFlowFragment must not
    // be private.
    instance.presenter = presenter;
  }

  public static void injectFragmentInjector(CheckInFlowFragment instance,
      DispatchingAndroidInjector<Object> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
