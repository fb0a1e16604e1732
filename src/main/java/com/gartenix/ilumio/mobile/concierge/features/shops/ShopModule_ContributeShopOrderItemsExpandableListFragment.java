/*
 * Dagger module behind contributeShopOrderItemsExpandableListFragment: it gives
 * ShopOrderNestedExpandableItemsListFragment its own injecting subcomponent and puts that
 * subcomponent's factory into the factory map.
 */
package com.gartenix.ilumio.mobile.concierge.features.shops;

import com.gartenix.ilumio.mobile.concierge.features.shops.wizardsteps.itemslists.ShopOrderNestedExpandableItemsListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ShopModule_ContributeShopOrderItemsExpandableListFragment.ShopOrderNestedExpandableItemsListFragmentSubcomponent.class)
public abstract class ShopModule_ContributeShopOrderItemsExpandableListFragment {
  private ShopModule_ContributeShopOrderItemsExpandableListFragment() {}

  /**
   * The map key is the nested expandable fragment class, not the method's name, so the injector is
   * found for ShopOrderNestedExpandableItemsListFragment instances of exactly that class.
   */
  @Binds
  @IntoMap
  @ClassKey(ShopOrderNestedExpandableItemsListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShopOrderNestedExpandableItemsListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ShopOrderNestedExpandableItemsListFragmentSubcomponent extends AndroidInjector<ShopOrderNestedExpandableItemsListFragment> {
    /**
     * Through AndroidInjector.Factory, Dagger builds a fresh subcomponent for each fragment
     * instance it injects.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ShopOrderNestedExpandableItemsListFragment> {}
  }
}
