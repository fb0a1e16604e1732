/*
 * Makes LoyaltyRewardsFragment injectable by registering its subcomponent factory, keyed by the
 * fragment class, in the injector map of whichever component installs this module.
 */
package com.gartenix.atp.mobile.loyalty;

import com.gartenix.atp.mobile.loyalty.features.rewards.LoyaltyRewardsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AtlantisLoyaltyModule_ContributeAtlantisRewardsFragmentInjector.LoyaltyRewardsFragmentSubcomponent.class)
public abstract class AtlantisLoyaltyModule_ContributeAtlantisRewardsFragmentInjector {
  private AtlantisLoyaltyModule_ContributeAtlantisRewardsFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(LoyaltyRewardsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoyaltyRewardsFragmentSubcomponent.Factory builder);

  /**
   * Extending AndroidInjector gives the subcomponent an inject method for LoyaltyRewardsFragment;
   * the Factory receives the fragment instance when it creates the subcomponent.
   */
  @Subcomponent
  public interface LoyaltyRewardsFragmentSubcomponent
      extends AndroidInjector<LoyaltyRewardsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoyaltyRewardsFragment> {}
  }
}
