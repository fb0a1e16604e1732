/*
 * Wires member injection for AtlantisLoyaltyOTPFragment: a component that installs this module
 * gains the nested subcomponent, and the subcomponent's factory is added to Dagger's class-keyed
 * map of injector factories.
 */
package com.gartenix.atp.mobile.loyalty;

import com.gartenix.atp.mobile.loyalty.features.activation.otpVerification.AtlantisLoyaltyOTPFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AtlantisLoyaltyModule_ContributeAtlantisLoyaltyVerificationCodeFragmentInjector.AtlantisLoyaltyOTPFragmentSubcomponent.class)
public abstract class AtlantisLoyaltyModule_ContributeAtlantisLoyaltyVerificationCodeFragmentInjector {
  private AtlantisLoyaltyModule_ContributeAtlantisLoyaltyVerificationCodeFragmentInjector() {}

  /**
   * The exact fragment class is the map key, so the dispatching injector picks this factory only
   * for that class; a second binding with the same key fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(AtlantisLoyaltyOTPFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AtlantisLoyaltyOTPFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AtlantisLoyaltyOTPFragmentSubcomponent
      extends AndroidInjector<AtlantisLoyaltyOTPFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AtlantisLoyaltyOTPFragment> {}
  }
}
