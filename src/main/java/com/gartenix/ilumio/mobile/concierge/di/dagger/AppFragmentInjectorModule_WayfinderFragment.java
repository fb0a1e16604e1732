/*
 * Adds WayfinderFragment to dagger.android injection. The subcomponent declared here is created
 * through its factory, which is stored in the injector map under WayfinderFragment's class.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.features.wayfinder.WayfinderFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AppFragmentInjectorModule_WayfinderFragment.WayfinderFragmentSubcomponent.class)
public abstract class AppFragmentInjectorModule_WayfinderFragment {
  private AppFragmentInjectorModule_WayfinderFragment() {}

  /**
   * If no module with this binding is installed, injecting a WayfinderFragment fails at run time
   * because no factory is found for its class.
   */
  @Binds
  @IntoMap
  @ClassKey(WayfinderFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WayfinderFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface WayfinderFragmentSubcomponent extends AndroidInjector<WayfinderFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WayfinderFragment> {}
  }
}
