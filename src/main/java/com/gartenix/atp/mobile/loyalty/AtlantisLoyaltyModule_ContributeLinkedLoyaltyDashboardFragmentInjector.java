/*
 * Enables Dagger Android injection for LinkedLoyaltyDashboardFragment by declaring a dedicated
 * subcomponent and contributing its factory to the class-keyed map used to dispatch injection.
 */
package com.gartenix.atp.mobile.loyalty;

import com.gartenix.atp.mobile.loyalty.features.dashboard.LinkedLoyaltyDashboardFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AtlantisLoyaltyModule_ContributeLinkedLoyaltyDashboardFragmentInjector.LinkedLoyaltyDashboardFragmentSubcomponent.class)
public abstract class AtlantisLoyaltyModule_ContributeLinkedLoyaltyDashboardFragmentInjector {
  private AtlantisLoyaltyModule_ContributeLinkedLoyaltyDashboardFragmentInjector() {}

  /**
   * Lookup is by exact runtime class, so a subclass of LinkedLoyaltyDashboardFragment would not
   * match this entry and needs its own binding.
   */
  @Binds
  @IntoMap
  @ClassKey(LinkedLoyaltyDashboardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LinkedLoyaltyDashboardFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface LinkedLoyaltyDashboardFragmentSubcomponent
      extends AndroidInjector<LinkedLoyaltyDashboardFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LinkedLoyaltyDashboardFragment> {}
  }
}
