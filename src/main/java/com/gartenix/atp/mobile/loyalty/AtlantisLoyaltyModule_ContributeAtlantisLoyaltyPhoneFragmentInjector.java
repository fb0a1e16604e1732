package com.gartenix.atp.mobile.loyalty;

import com.gartenix.atp.mobile.loyalty.features.activation.phone.AtlantisLoyaltyPhoneFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the injector subcomponent for AtlantisLoyaltyPhoneFragment and adds its factory to the
 * Dagger Android map keyed by class. That map is how the framework finds the factory when the
 * fragment requests injection. The subcomponent has no modules of its own and depends on its
 * parent component.
 */
@dagger.Module(
    subcomponents = AtlantisLoyaltyModule_ContributeAtlantisLoyaltyPhoneFragmentInjector.AtlantisLoyaltyPhoneFragmentSubcomponent.class
)
public abstract class AtlantisLoyaltyModule_ContributeAtlantisLoyaltyPhoneFragmentInjector {
  private AtlantisLoyaltyModule_ContributeAtlantisLoyaltyPhoneFragmentInjector() {
  }

  @Binds
  @IntoMap
  @ClassKey(AtlantisLoyaltyPhoneFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AtlantisLoyaltyPhoneFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {}
  )
  public interface AtlantisLoyaltyPhoneFragmentSubcomponent extends AndroidInjector<AtlantisLoyaltyPhoneFragment> {
    // The factory takes the fragment instance, and the subcomponent it builds injects that same
    // instance.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AtlantisLoyaltyPhoneFragment> {
    }
  }
}
