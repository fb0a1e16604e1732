/*
 * Registers the injector for InfoPageDetailsFragment: a subcomponent that injects it, and a
 * binding of that subcomponent's factory into the dagger.android map under the fragment class.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.features.infopages.InfoPageDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AppFragmentInjectorModule_InfoPageDetailsFragment.InfoPageDetailsFragmentSubcomponent.class)
public abstract class AppFragmentInjectorModule_InfoPageDetailsFragment {
  private AppFragmentInjectorModule_InfoPageDetailsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(InfoPageDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InfoPageDetailsFragmentSubcomponent.Factory builder);

  /**
   * Each injection gets a new instance of this subcomponent, created by the factory below with the
   * fragment passed in.
   */
  @Subcomponent
  public interface InfoPageDetailsFragmentSubcomponent extends AndroidInjector<InfoPageDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InfoPageDetailsFragment> {}
  }
}
