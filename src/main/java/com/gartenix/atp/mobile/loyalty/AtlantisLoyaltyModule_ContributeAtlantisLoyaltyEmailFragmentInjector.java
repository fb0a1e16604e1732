package com.gartenix.atp.mobile.loyalty;

import com.gartenix.atp.mobile.loyalty.features.activation.email.AtlantisLoyaltyEmailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Gives AtlantisLoyaltyEmailFragment its own injector subcomponent. The subcomponent is bound into
 * the map that dagger.android searches by class, so the fragment can be injected without naming a
 * component directly. Any dependency the fragment needs must be reachable from the parent
 * component.
 */
@dagger.Module(
    subcomponents = AtlantisLoyaltyModule_ContributeAtlantisLoyaltyEmailFragmentInjector.AtlantisLoyaltyEmailFragmentSubcomponent.class
)
public abstract class AtlantisLoyaltyModule_ContributeAtlantisLoyaltyEmailFragmentInjector {
  private AtlantisLoyaltyModule_ContributeAtlantisLoyaltyEmailFragmentInjector() {
  }

  @Binds
  @IntoMap
  @ClassKey(AtlantisLoyaltyEmailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AtlantisLoyaltyEmailFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {}
  )
  public interface AtlantisLoyaltyEmailFragmentSubcomponent extends AndroidInjector<AtlantisLoyaltyEmailFragment> {
    // Dagger implements this factory and calls it to create one subcomponent for each injection
    // request.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AtlantisLoyaltyEmailFragment> {
    }
  }
}
