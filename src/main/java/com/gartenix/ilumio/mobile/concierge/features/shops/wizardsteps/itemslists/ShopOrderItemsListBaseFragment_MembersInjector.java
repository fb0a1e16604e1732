/*
 * Supplies ShopOrderItemsListBaseFragment's productsFilter from a Dagger Provider. injectMembers
 * takes a value from the provider and writes it through the static injectProductsFilter, which
 * subclass injectors also call to fill the inherited field without building this injector.
 */
package com.gartenix.ilumio.mobile.concierge.features.shops.wizardsteps.itemslists;

import com.gartenix.ilumio.mobile.concierge.features.shops.utils.ShopProductsFilter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopOrderItemsListBaseFragment_MembersInjector
    implements MembersInjector<ShopOrderItemsListBaseFragment> {
  private final Provider<ShopProductsFilter> productsFilterProvider;

  public ShopOrderItemsListBaseFragment_MembersInjector(
      Provider<ShopProductsFilter> productsFilterProvider) {
    this.productsFilterProvider = productsFilterProvider;
  }

  public static MembersInjector<ShopOrderItemsListBaseFragment> create(
      Provider<ShopProductsFilter> productsFilterProvider) {
    return new ShopOrderItemsListBaseFragment_MembersInjector(productsFilterProvider);
  }

  @Override
  public void injectMembers(ShopOrderItemsListBaseFragment instance) {
    // Provider.get runs on every injection, so whether fragments share one filter depends on the
    // provider's scope.
    injectProductsFilter(instance, productsFilterProvider.get());
  }

  public static void injectProductsFilter(ShopOrderItemsListBaseFragment instance,
      ShopProductsFilter productsFilter) {
    instance.productsFilter = productsFilter;
  }
}
