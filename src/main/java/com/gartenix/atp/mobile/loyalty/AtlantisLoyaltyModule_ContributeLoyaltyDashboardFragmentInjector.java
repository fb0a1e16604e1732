/*
 * Registers LoyaltyDashboardFragment for Dagger Android injection; installing this module gives
 * the parent component a subcomponent whose factory sits in the injector map under the fragment
 * class.
 */
package com.gartenix.atp.mobile.loyalty;

import com.gartenix.atp.mobile.loyalty.features.dashboard.LoyaltyDashboardFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AtlantisLoyaltyModule_ContributeLoyaltyDashboardFragmentInjector.LoyaltyDashboardFragmentSubcomponent.class)
public abstract class AtlantisLoyaltyModule_ContributeLoyaltyDashboardFragmentInjector {
  private AtlantisLoyaltyModule_ContributeLoyaltyDashboardFragmentInjector() {}

  /**
   * This entry is what makes injection of the fragment possible; without it the dispatching
   * injector finds no factory for the class and injection fails.
   */
  @Binds
  @IntoMap
  @ClassKey(LoyaltyDashboardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoyaltyDashboardFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface LoyaltyDashboardFragmentSubcomponent
      extends AndroidInjector<LoyaltyDashboardFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoyaltyDashboardFragment> {}
  }
}
