/*
 * Lets dagger.android inject GdprFragment by declaring a subcomponent for it and binding the
 * subcomponent factory into the class-keyed injector map.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.features.gdpr.GdprFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AppFragmentInjectorModule_GdprFragment.GdprFragmentSubcomponent.class)
public abstract class AppFragmentInjectorModule_GdprFragment {
  private AppFragmentInjectorModule_GdprFragment() {}

  /**
   * Without this binding, injecting GdprFragment fails at run time with no factory bound for its
   * class.
   */
  @Binds
  @IntoMap
  @ClassKey(GdprFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GdprFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface GdprFragmentSubcomponent extends AndroidInjector<GdprFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GdprFragment> {}
  }
}
