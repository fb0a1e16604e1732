/*
 * Makes MessagesFragment injectable by declaring a per-fragment subcomponent and adding its
 * factory to the map of AndroidInjector factories keyed by class.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.features.messages.list.MessagesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AppFragmentInjectorModule_MessagesFragment.MessagesFragmentSubcomponent.class)
public abstract class AppFragmentInjectorModule_MessagesFragment {
  /**
   * The module holds only abstract declarations, so it needs no instance.
   */
  private AppFragmentInjectorModule_MessagesFragment() {}

  /**
   * If two installed modules bind the same class key into this map, the duplicate key makes the
   * build fail.
   */
  @Binds
  @IntoMap
  @ClassKey(MessagesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MessagesFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MessagesFragmentSubcomponent extends AndroidInjector<MessagesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MessagesFragment> {}
  }
}
