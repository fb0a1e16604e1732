/*
 * Registers DashboardFragment with dagger.android by declaring its subcomponent and binding the
 * subcomponent's factory into the class-keyed injector map, so each injection of that fragment
 * gets a new subcomponent.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.features.dashboard.DashboardFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AppFragmentInjectorModule_DashboardFragment.DashboardFragmentSubcomponent.class)
public abstract class AppFragmentInjectorModule_DashboardFragment {
  private AppFragmentInjectorModule_DashboardFragment() {}

  /**
   * The key matches DashboardFragment's exact class only, so other dashboard fragments need their
   * own entries.
   */
  @Binds
  @IntoMap
  @ClassKey(DashboardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DashboardFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DashboardFragmentSubcomponent extends AndroidInjector<DashboardFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DashboardFragment> {}
  }
}
