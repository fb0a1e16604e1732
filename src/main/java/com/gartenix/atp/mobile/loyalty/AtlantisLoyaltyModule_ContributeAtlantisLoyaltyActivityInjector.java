package com.gartenix.atp.mobile.loyalty;

import com.gartenix.atp.mobile.loyalty.features.main.AtlantisLoyaltyActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Lets AtlantisLoyaltyActivity be member-injected through dagger.android. The module declares a
 * subcomponent and binds its factory into the map keyed by activity class. The framework builds
 * the subcomponent from that map entry on each injection request.
 */
@dagger.Module(
    subcomponents = AtlantisLoyaltyModule_ContributeAtlantisLoyaltyActivityInjector.AtlantisLoyaltyActivitySubcomponent.class
)
public abstract class AtlantisLoyaltyModule_ContributeAtlantisLoyaltyActivityInjector {
  /**
   * The private constructor prevents instances; Dagger reads only the annotations.
   */
  private AtlantisLoyaltyModule_ContributeAtlantisLoyaltyActivityInjector() {
  }

  @Binds
  @IntoMap
  @ClassKey(AtlantisLoyaltyActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AtlantisLoyaltyActivitySubcomponent.Factory builder);

  /**
   * Every binding this injector needs must come from the parent component, because its module list
   * is empty.
   */
  @Subcomponent(
      modules = {}
  )
  public interface AtlantisLoyaltyActivitySubcomponent extends AndroidInjector<AtlantisLoyaltyActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AtlantisLoyaltyActivity> {
    }
  }
}
