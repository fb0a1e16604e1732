package com.gartenix.atp.mobile.loyalty;

import com.gartenix.atp.mobile.loyalty.features.activation.name.AtlantisLoyaltyNameFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Lets AtlantisLoyaltyNameFragment be injected through Dagger Android. The fragment's subcomponent
 * factory is added to the map keyed by class, which the framework reads when the fragment requests
 * injection. The subcomponent then sets the fragment's injected members from bindings its parent
 * component provides.
 */
@dagger.Module(
    subcomponents = AtlantisLoyaltyModule_ContributeAtlantisLoyaltyNameFragmentInjector.AtlantisLoyaltyNameFragmentSubcomponent.class
)
public abstract class AtlantisLoyaltyModule_ContributeAtlantisLoyaltyNameFragmentInjector {
  private AtlantisLoyaltyModule_ContributeAtlantisLoyaltyNameFragmentInjector() {
  }

  @Binds
  @IntoMap
  @ClassKey(AtlantisLoyaltyNameFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AtlantisLoyaltyNameFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {}
  )
  public interface AtlantisLoyaltyNameFragmentSubcomponent extends AndroidInjector<AtlantisLoyaltyNameFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AtlantisLoyaltyNameFragment> {
    }
  }
}
