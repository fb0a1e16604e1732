/*
 * Dagger module that registers member injectors for the three item list fragments of the shop
 * wizard.
 */
package com.gartenix.ilumio.mobile.concierge.features.shops

import com.gartenix.ilumio.mobile.concierge.features.shops.wizardsteps.itemslists.ShopOrderCategorySelectionFragment
import com.gartenix.ilumio.mobile.concierge.features.shops.wizardsteps.itemslists.ShopOrderItemsStandardListFragment
import com.gartenix.ilumio.mobile.concierge.features.shops.wizardsteps.itemslists.ShopOrderNestedExpandableItemsListFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/** Injectors of the shop wizard's item list steps, installed in ShopOrderFragment's subcomponent. */
@Module
abstract class ShopModule {

    @ContributesAndroidInjector
    abstract fun contributeShopOrderCategorySelectionFragment(): ShopOrderCategorySelectionFragment

    @ContributesAndroidInjector
    abstract fun contributeShopOrderItemsStandardListFragment(): ShopOrderItemsStandardListFragment

    /**
     * Named after an expandable list, but it returns ShopOrderNestedExpandableItemsListFragment;
     * its module in this package carries the method's name.
     */
    @ContributesAndroidInjector
    abstract fun contributeShopOrderItemsExpandableListFragment(): ShopOrderNestedExpandableItemsListFragment
}
