/*
 * Connects LoyaltyPreferencesFragment to Dagger Android injection, placing a factory for its own
 * subcomponent into the parent graph's multibound map under the fragment's class.
 */
package com.gartenix.atp.mobile.loyalty;

import com.gartenix.atp.mobile.loyalty.features.preferences.LoyaltyPreferencesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AtlantisLoyaltyModule_ContributeAtlantisPreferencesFragmentInjector.LoyaltyPreferencesFragmentSubcomponent.class)
public abstract class AtlantisLoyaltyModule_ContributeAtlantisPreferencesFragmentInjector {
  /**
   * The private constructor keeps this abstract module from being instantiated; Dagger only reads
   * its declarations.
   */
  private AtlantisLoyaltyModule_ContributeAtlantisPreferencesFragmentInjector() {}

  /**
   * Binds aliases rather than provides, so the map value is the subcomponent Factory itself with
   * no wrapper object.
   */
  @Binds
  @IntoMap
  @ClassKey(LoyaltyPreferencesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoyaltyPreferencesFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface LoyaltyPreferencesFragmentSubcomponent
      extends AndroidInjector<LoyaltyPreferencesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoyaltyPreferencesFragment> {}
  }
}
