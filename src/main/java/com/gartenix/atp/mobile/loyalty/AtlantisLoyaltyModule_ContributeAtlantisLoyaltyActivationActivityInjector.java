package com.gartenix.atp.mobile.loyalty;

import com.gartenix.atp.mobile.loyalty.features.activation.AtlantisLoyaltyActivationActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a Dagger Android injector for AtlantisLoyaltyActivationActivity. The subcomponent
 * declared here is attached to whichever parent component includes this module. Its factory is
 * bound into the class-keyed injector map, where dagger.android looks it up when the activity asks
 * to be injected.
 */
@dagger.Module(
    subcomponents = AtlantisLoyaltyModule_ContributeAtlantisLoyaltyActivationActivityInjector.AtlantisLoyaltyActivationActivitySubcomponent.class
)
public abstract class AtlantisLoyaltyModule_ContributeAtlantisLoyaltyActivationActivityInjector {
  private AtlantisLoyaltyModule_ContributeAtlantisLoyaltyActivationActivityInjector() {
  }

  @Binds
  @IntoMap
  @ClassKey(AtlantisLoyaltyActivationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AtlantisLoyaltyActivationActivitySubcomponent.Factory builder);

  /**
   * With no modules of its own, this subcomponent can only use bindings that its parent component
   * provides.
   */
  @Subcomponent(
      modules = {}
  )
  public interface AtlantisLoyaltyActivationActivitySubcomponent extends AndroidInjector<AtlantisLoyaltyActivationActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AtlantisLoyaltyActivationActivity> {
    }
  }
}
