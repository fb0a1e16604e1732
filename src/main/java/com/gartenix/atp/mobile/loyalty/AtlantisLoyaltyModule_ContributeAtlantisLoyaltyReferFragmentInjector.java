package com.gartenix.atp.mobile.loyalty;

import com.gartenix.atp.mobile.loyalty.features.refer.LoyaltyReferFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Makes LoyaltyReferFragment injectable through dagger.android. The module declares a subcomponent
 * and maps its factory under the fragment's class key. At injection time, the framework finds the
 * factory in that map and uses the new subcomponent to set the fragment's dependencies.
 */
@dagger.Module(
    subcomponents = AtlantisLoyaltyModule_ContributeAtlantisLoyaltyReferFragmentInjector.LoyaltyReferFragmentSubcomponent.class
)
public abstract class AtlantisLoyaltyModule_ContributeAtlantisLoyaltyReferFragmentInjector {
  private AtlantisLoyaltyModule_ContributeAtlantisLoyaltyReferFragmentInjector() {
  }

  @Binds
  @IntoMap
  @ClassKey(LoyaltyReferFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoyaltyReferFragmentSubcomponent.Factory builder);

  /**
   * No modules are listed here, so the parent component must supply every dependency the fragment
   * needs.
   */
  @Subcomponent(
      modules = {}
  )
  public interface LoyaltyReferFragmentSubcomponent extends AndroidInjector<LoyaltyReferFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoyaltyReferFragment> {
    }
  }
}
