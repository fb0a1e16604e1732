/*
 * Lets dagger.android inject FaqFragment by declaring a subcomponent for it and binding the
 * subcomponent factory into the injector map under FaqFragment.class.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.features.faq.FaqFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AppFragmentInjectorModule_ContributeFaqFragmentInjector.FaqFragmentSubcomponent.class)
public abstract class AppFragmentInjectorModule_ContributeFaqFragmentInjector {
  /**
   * The constructor is private because this abstract module only carries binding declarations and
   * needs no instance.
   */
  private AppFragmentInjectorModule_ContributeFaqFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(FaqFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FaqFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FaqFragmentSubcomponent extends AndroidInjector<FaqFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FaqFragment> {}
  }
}
