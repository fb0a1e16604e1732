/*
 * Declares the injector for ThreadDetailsFragment. Its subcomponent's factory goes into the
 * class-keyed map that dagger.android consults when that fragment requests injection.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.features.messages.ThreadDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AppFragmentInjectorModule_ThreadDetailsFragment.ThreadDetailsFragmentSubcomponent.class)
public abstract class AppFragmentInjectorModule_ThreadDetailsFragment {
  private AppFragmentInjectorModule_ThreadDetailsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ThreadDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ThreadDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ThreadDetailsFragmentSubcomponent extends AndroidInjector<ThreadDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ThreadDetailsFragment> {}
  }
}
