/*
 * Makes DoorLockFragment injectable through dagger.android by declaring its subcomponent and
 * binding that subcomponent's factory into the injector map under DoorLockFragment.class.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.features.doorlock.DoorLockFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent here attaches it as a child of whichever component includes this module.
 */
@dagger.Module(subcomponents = AppFragmentInjectorModule_DoorLockFragment.DoorLockFragmentSubcomponent.class)
public abstract class AppFragmentInjectorModule_DoorLockFragment {
  private AppFragmentInjectorModule_DoorLockFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DoorLockFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DoorLockFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DoorLockFragmentSubcomponent extends AndroidInjector<DoorLockFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DoorLockFragment> {}
  }
}
