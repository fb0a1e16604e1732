/*
 * Hooks LoyaltyProfileFragment into Dagger Android injection: the module lists the subcomponent so
 * the parent component can create it, and binds its factory into the class-keyed map.
 */
package com.gartenix.atp.mobile.loyalty;

import com.gartenix.atp.mobile.loyalty.features.profile.LoyaltyProfileFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AtlantisLoyaltyModule_ContributeLoyaltyProfileFragment.LoyaltyProfileFragmentSubcomponent.class)
public abstract class AtlantisLoyaltyModule_ContributeLoyaltyProfileFragment {
  private AtlantisLoyaltyModule_ContributeLoyaltyProfileFragment() {}

  @Binds
  @IntoMap
  @ClassKey(LoyaltyProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoyaltyProfileFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface LoyaltyProfileFragmentSubcomponent
      extends AndroidInjector<LoyaltyProfileFragment> {
    /**
     * Takes the fragment instance when creating the subcomponent, which then injects the
     * fragment's dependencies into it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoyaltyProfileFragment> {}
  }
}
