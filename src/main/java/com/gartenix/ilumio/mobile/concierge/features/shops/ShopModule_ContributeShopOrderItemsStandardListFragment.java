/*
 * Dagger module behind contributeShopOrderItemsStandardListFragment: it declares the subcomponent
 * that injects ShopOrderItemsStandardListFragment and enters its factory, keyed by that class,
 * into the injector factory map.
 */
package com.gartenix.ilumio.mobile.concierge.features.shops;

import com.gartenix.ilumio.mobile.concierge.features.shops.wizardsteps.itemslists.ShopOrderItemsStandardListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ShopModule_ContributeShopOrderItemsStandardListFragment.ShopOrderItemsStandardListFragmentSubcomponent.class)
public abstract class ShopModule_ContributeShopOrderItemsStandardListFragment {
  private ShopModule_ContributeShopOrderItemsStandardListFragment() {}

  /**
   * Binds rather than provides: the subcomponent's factory itself serves as the map value, with no
   * extra code.
   */
  @Binds
  @IntoMap
  @ClassKey(ShopOrderItemsStandardListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShopOrderItemsStandardListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ShopOrderItemsStandardListFragmentSubcomponent extends AndroidInjector<ShopOrderItemsStandardListFragment> {
    /**
     * The factory's create takes the fragment being injected, so each injection gets its own
     * subcomponent instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ShopOrderItemsStandardListFragment> {}
  }
}
