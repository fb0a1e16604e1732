/*
 * Registers ServicesFragment for dagger.android injection by declaring its subcomponent and adding
 * the subcomponent factory under the fragment's class key.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.features.services.ServicesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AppFragmentInjectorModule_ServicesFragment.ServicesFragmentSubcomponent.class)
public abstract class AppFragmentInjectorModule_ServicesFragment {
  /**
   * The module holds only abstract declarations and needs no instance.
   */
  private AppFragmentInjectorModule_ServicesFragment() {}

  /**
   * Widening to AndroidInjector.Factory<?> lets factories for different fragment types share one
   * map.
   */
  @Binds
  @IntoMap
  @ClassKey(ServicesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ServicesFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ServicesFragmentSubcomponent extends AndroidInjector<ServicesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ServicesFragment> {}
  }
}
