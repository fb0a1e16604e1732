package com.gartenix.atp.mobile.loyalty;

import com.gartenix.atp.mobile.loyalty.features.activation.birthDate.AtlantisLoyaltyBirthDateFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AtlantisLoyaltyModule_ContributeAtlantisLoyaltyBirthDateFragmentInjector.AtlantisLoyaltyBirthDateFragmentSubcomponent.class
)
public abstract class AtlantisLoyaltyModule_ContributeAtlantisLoyaltyBirthDateFragmentInjector {
  private AtlantisLoyaltyModule_ContributeAtlantisLoyaltyBirthDateFragmentInjector() {
  }

  @Binds
  @IntoMap
  @ClassKey(AtlantisLoyaltyBirthDateFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AtlantisLoyaltyBirthDateFragmentSubcomponent.Factory builder);

  /**
   * An empty module list means this fragment is injected purely from parent-component bindings.
   */
  @Subcomponent(
      modules = {}
  )
  public interface AtlantisLoyaltyBirthDateFragmentSubcomponent extends AndroidInjector<AtlantisLoyaltyBirthDateFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AtlantisLoyaltyBirthDateFragment> {
    }
  }
}
