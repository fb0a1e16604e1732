/*
 * Declares a Dagger subcomponent whose only job is to inject AtlantisContactFragment. It binds
 * that subcomponent's factory into the map of injector factories, keyed by the fragment class, so
 * dagger.android can find the right injector when that fragment asks to be injected.
 */
package com.gartenix.tac.mobile.concierge.di;

import com.gartenix.tac.mobile.concierge.features.contact.AtlantisContactFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = TacApplicationModule_AtlantisContactFragment.AtlantisContactFragmentSubcomponent.class)
abstract public class TacApplicationModule_AtlantisContactFragment {
  private TacApplicationModule_AtlantisContactFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AtlantisContactFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AtlantisContactFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AtlantisContactFragmentSubcomponent extends AndroidInjector<AtlantisContactFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AtlantisContactFragment> {}
  }
}
