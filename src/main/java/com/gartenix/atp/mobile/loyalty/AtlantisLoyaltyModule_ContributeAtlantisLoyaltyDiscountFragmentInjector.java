package com.gartenix.atp.mobile.loyalty;

import com.gartenix.atp.mobile.loyalty.features.discount.LoyaltyDiscountFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Connects LoyaltyDiscountFragment to dagger.android injection. The fragment's subcomponent is
 * declared here, and its factory goes into the class-keyed multibound map. Dagger Android consults
 * that map at injection time, and two entries with the same key would fail the build.
 */
@dagger.Module(
    subcomponents = AtlantisLoyaltyModule_ContributeAtlantisLoyaltyDiscountFragmentInjector.LoyaltyDiscountFragmentSubcomponent.class
)
public abstract class AtlantisLoyaltyModule_ContributeAtlantisLoyaltyDiscountFragmentInjector {
  private AtlantisLoyaltyModule_ContributeAtlantisLoyaltyDiscountFragmentInjector() {
  }

  @Binds
  @IntoMap
  @ClassKey(LoyaltyDiscountFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoyaltyDiscountFragmentSubcomponent.Factory builder);

  /**
   * Since it declares no modules, this subcomponent resolves every dependency from its parent
   * component.
   */
  @Subcomponent(
      modules = {}
  )
  public interface LoyaltyDiscountFragmentSubcomponent extends AndroidInjector<LoyaltyDiscountFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoyaltyDiscountFragment> {
    }
  }
}
