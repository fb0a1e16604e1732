package com.gartenix.atp.mobile.loyalty;

import com.gartenix.atp.mobile.loyalty.features.activation.intro.AtlantisLoyaltyIntroFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AtlantisLoyaltyModule_ContributeAtlantisLoyaltyIntroFragmentInjector.AtlantisLoyaltyIntroFragmentSubcomponent.class
)
public abstract class AtlantisLoyaltyModule_ContributeAtlantisLoyaltyIntroFragmentInjector {
  private AtlantisLoyaltyModule_ContributeAtlantisLoyaltyIntroFragmentInjector() {
  }

  @Binds
  @IntoMap
  @ClassKey(AtlantisLoyaltyIntroFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AtlantisLoyaltyIntroFragmentSubcomponent.Factory builder);

  /**
   * Holds no modules, so all bindings come from the enclosing component.
   */
  @Subcomponent(
      modules = {}
  )
  public interface AtlantisLoyaltyIntroFragmentSubcomponent extends AndroidInjector<AtlantisLoyaltyIntroFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AtlantisLoyaltyIntroFragment> {
    }
  }
}
