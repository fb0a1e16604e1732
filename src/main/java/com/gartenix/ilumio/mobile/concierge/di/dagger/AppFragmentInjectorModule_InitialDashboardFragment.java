/*
 * Registers the dagger.android injector for InitialDashboardFragment. A subcomponent is declared
 * here, and its factory is added to the class-keyed map of injector factories, so injecting an
 * InitialDashboardFragment builds that subcomponent and fills the fragment's fields.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.features.dashboard.InitialDashboardFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AppFragmentInjectorModule_InitialDashboardFragment.InitialDashboardFragmentSubcomponent.class)
public abstract class AppFragmentInjectorModule_InitialDashboardFragment {
  private AppFragmentInjectorModule_InitialDashboardFragment() {}

  /**
   * Factories are looked up by the instance's runtime class, so a subclass of the fragment would
   * not match this key.
   */
  @Binds
  @IntoMap
  @ClassKey(InitialDashboardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InitialDashboardFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface InitialDashboardFragmentSubcomponent extends AndroidInjector<InitialDashboardFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InitialDashboardFragment> {}
  }
}
