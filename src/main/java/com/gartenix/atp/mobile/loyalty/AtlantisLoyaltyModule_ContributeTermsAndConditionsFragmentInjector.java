/*
 * Makes TermsAndConditionsFragment injectable: this module attaches a subcomponent for the
 * fragment to whichever component installs it and binds that subcomponent's factory under the
 * fragment's class.
 */
package com.gartenix.atp.mobile.loyalty;

import com.gartenix.atp.mobile.loyalty.features.terms.TermsAndConditionsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AtlantisLoyaltyModule_ContributeTermsAndConditionsFragmentInjector.TermsAndConditionsFragmentSubcomponent.class)
public abstract class AtlantisLoyaltyModule_ContributeTermsAndConditionsFragmentInjector {
  private AtlantisLoyaltyModule_ContributeTermsAndConditionsFragmentInjector() {}

  /**
   * Aliased through Binds, so Dagger adds no provider method; the class key must stay unique
   * across all contributed fragments.
   */
  @Binds
  @IntoMap
  @ClassKey(TermsAndConditionsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TermsAndConditionsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TermsAndConditionsFragmentSubcomponent
      extends AndroidInjector<TermsAndConditionsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TermsAndConditionsFragment> {}
  }
}
