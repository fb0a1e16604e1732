/*
 * Connects MessagesListFragment to dagger.android injection. The fragment's class is the map key
 * under which the factory of the subcomponent below is stored.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.features.messages.list.MessagesListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AppFragmentInjectorModule_MessagesListFragment.MessagesListFragmentSubcomponent.class)
public abstract class AppFragmentInjectorModule_MessagesListFragment {
  private AppFragmentInjectorModule_MessagesListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MessagesListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MessagesListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MessagesListFragmentSubcomponent extends AndroidInjector<MessagesListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MessagesListFragment> {}
  }
}
