/*
 * Fills the two injected fields of the nested expandable list fragment: the inherited
 * productsFilter, through the base fragment injector's static helper, and its own
 * analyticsService. Each Provider is asked once per injectMembers call, the filter first and the
 * analytics service second.
 */
package com.gartenix.ilumio.mobile.concierge.features.shops.wizardsteps.itemslists;

import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService;
import com.gartenix.ilumio.mobile.concierge.features.shops.utils.ShopProductsFilter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopOrderNestedExpandableItemsListFragment_MembersInjector
    implements MembersInjector<ShopOrderNestedExpandableItemsListFragment> {
  private final Provider<ShopProductsFilter> productsFilterProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public ShopOrderNestedExpandableItemsListFragment_MembersInjector(
      Provider<ShopProductsFilter> productsFilterProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.productsFilterProvider = productsFilterProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  public static MembersInjector<ShopOrderNestedExpandableItemsListFragment> create(
      Provider<ShopProductsFilter> productsFilterProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new ShopOrderNestedExpandableItemsListFragment_MembersInjector(productsFilterProvider, analyticsServiceProvider);
  }

  @Override
  public void injectMembers(ShopOrderNestedExpandableItemsListFragment instance) {
    // Reuses the base injector's static setter, so the inherited field is set exactly as for the
    // base fragment without creating that injector.
    ShopOrderItemsListBaseFragment_MembersInjector.injectProductsFilter(instance, productsFilterProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider.get());
  }

  /**
   * Being public and static, this can be called with a ready AnalyticsService and no provider at
   * all.
   */
  public static void injectAnalyticsService(ShopOrderNestedExpandableItemsListFragment instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
