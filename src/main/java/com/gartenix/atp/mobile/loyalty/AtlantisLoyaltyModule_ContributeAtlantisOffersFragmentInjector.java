/*
 * Lets LoyaltyOffersFragment instances be injected through Dagger Android: the module declares a
 * per-fragment subcomponent and binds its factory into the map that a dispatching injector reads
 * by class.
 */
package com.gartenix.atp.mobile.loyalty;

import com.gartenix.atp.mobile.loyalty.features.offers.LoyaltyOffersFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AtlantisLoyaltyModule_ContributeAtlantisOffersFragmentInjector.LoyaltyOffersFragmentSubcomponent.class)
public abstract class AtlantisLoyaltyModule_ContributeAtlantisOffersFragmentInjector {
  private AtlantisLoyaltyModule_ContributeAtlantisOffersFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(LoyaltyOffersFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoyaltyOffersFragmentSubcomponent.Factory builder);

  /**
   * Each injection builds a fresh instance of this subcomponent through its Factory, then injects
   * the fragment's members from it.
   */
  @Subcomponent
  public interface LoyaltyOffersFragmentSubcomponent
      extends AndroidInjector<LoyaltyOffersFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoyaltyOffersFragment> {}
  }
}
