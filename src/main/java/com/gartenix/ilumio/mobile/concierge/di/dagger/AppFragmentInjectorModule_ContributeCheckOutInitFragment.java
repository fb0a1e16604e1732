/*
 * Registers the dagger.android injector for CheckOutInitFragment: a subcomponent that injects it
 * and a map binding of that subcomponent's factory under CheckOutInitFragment.class.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.features.checkout.CheckOutInitFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AppFragmentInjectorModule_ContributeCheckOutInitFragment.CheckOutInitFragmentSubcomponent.class)
public abstract class AppFragmentInjectorModule_ContributeCheckOutInitFragment {
  private AppFragmentInjectorModule_ContributeCheckOutInitFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CheckOutInitFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CheckOutInitFragmentSubcomponent.Factory builder);

  /**
   * No modules or scope are declared, so this subcomponent offers only the parent's bindings plus
   * the fragment instance.
   */
  @Subcomponent
  public interface CheckOutInitFragmentSubcomponent extends AndroidInjector<CheckOutInitFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CheckOutInitFragment> {}
  }
}
