/*
 * Declares the subcomponent that injects DefaultDashboardFragment and binds its factory into the
 * dagger.android injector map keyed by fragment class.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.features.dashboard.DefaultDashboardFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AppFragmentInjectorModule_DefaultDashboardFragment.DefaultDashboardFragmentSubcomponent.class)
public abstract class AppFragmentInjectorModule_DefaultDashboardFragment {
  private AppFragmentInjectorModule_DefaultDashboardFragment() {}

  /**
   * This key is separate from DashboardFragment's, because lookup uses the exact class and never
   * falls back to a superclass entry.
   */
  @Binds
  @IntoMap
  @ClassKey(DefaultDashboardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DefaultDashboardFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DefaultDashboardFragmentSubcomponent extends AndroidInjector<DefaultDashboardFragment> {
    /**
     * create binds the fragment instance into the new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DefaultDashboardFragment> {}
  }
}
