/*
 * Lets TermsAndConditionsFragment receive its dependencies through dagger.android. The
 * subcomponent below is built by a factory that this module files under the fragment's class in
 * the injector map.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.features.termsandconditions.TermsAndConditionsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AppFragmentInjectorModule_TermsAndConditionsFragment.TermsAndConditionsFragmentSubcomponent.class)
public abstract class AppFragmentInjectorModule_TermsAndConditionsFragment {
  private AppFragmentInjectorModule_TermsAndConditionsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TermsAndConditionsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TermsAndConditionsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TermsAndConditionsFragmentSubcomponent extends AndroidInjector<TermsAndConditionsFragment> {
    /**
     * The factory's create takes the fragment instance itself, so the subcomponent and everything
     * it builds are tied to that one fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TermsAndConditionsFragment> {}
  }
}
