/*
 * Dagger module behind contributeShopOrderCategorySelectionFragment: it declares a subcomponent
 * that injects ShopOrderCategorySelectionFragment and binds that subcomponent's factory into the
 * map of injector factories.
 */
package com.gartenix.ilumio.mobile.concierge.features.shops;

import com.gartenix.ilumio.mobile.concierge.features.shops.wizardsteps.itemslists.ShopOrderCategorySelectionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ShopModule_ContributeShopOrderCategorySelectionFragment.ShopOrderCategorySelectionFragmentSubcomponent.class)
public abstract class ShopModule_ContributeShopOrderCategorySelectionFragment {
  /**
   * The class only holds bindings; the private constructor keeps it from being created or
   * subclassed.
   */
  private ShopModule_ContributeShopOrderCategorySelectionFragment() {}

  /**
   * The ClassKey means that only a fragment of exactly this class looks up this factory; a
   * subclass of it would not match.
   */
  @Binds
  @IntoMap
  @ClassKey(ShopOrderCategorySelectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShopOrderCategorySelectionFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ShopOrderCategorySelectionFragmentSubcomponent extends AndroidInjector<ShopOrderCategorySelectionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ShopOrderCategorySelectionFragment> {}
  }
}
