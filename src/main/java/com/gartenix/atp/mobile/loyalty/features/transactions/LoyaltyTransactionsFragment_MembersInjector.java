/*
 * Fills two fields of an existing LoyaltyTransactionsFragment: its presenter and a CurrencyHelper.
 * Both providers are stored at construction. Each injectMembers call pulls one value from each
 * provider and writes it through the matching static method. Those static methods can also be
 * called on their own to set a single field with an object the caller already has.
 */
package com.gartenix.atp.mobile.loyalty.features.transactions;

import com.gartenix.ilumio.mobile.concierge.helpers.CurrencyHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoyaltyTransactionsFragment_MembersInjector implements MembersInjector<LoyaltyTransactionsFragment> {
  private final Provider<LoyaltyTransactionsContract.Presenter> presenterProvider;

  private final Provider<CurrencyHelper> currencyHelperProvider;

  public LoyaltyTransactionsFragment_MembersInjector(
      Provider<LoyaltyTransactionsContract.Presenter> presenterProvider,
      Provider<CurrencyHelper> currencyHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.currencyHelperProvider = currencyHelperProvider;
  }

  public static MembersInjector<LoyaltyTransactionsFragment> create(
      Provider<LoyaltyTransactionsContract.Presenter> presenterProvider,
      Provider<CurrencyHelper> currencyHelperProvider) {
    return new LoyaltyTransactionsFragment_MembersInjector(presenterProvider, currencyHelperProvider);
  }

  @Override
  public void injectMembers(LoyaltyTransactionsFragment instance) {
    // The presenter is assigned before the currency helper, so presenterProvider.get runs first.
    // If it throws, the currency helper is never set.
    injectPresenter(instance, presenterProvider.get());
    injectCurrencyHelper(instance, currencyHelperProvider.get());
  }

  public static void injectPresenter(LoyaltyTransactionsFragment instance,
      LoyaltyTransactionsContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * This writes the currencyHelper field directly, so that field must stay non-private and keep
   * this name.
   */
  public static void injectCurrencyHelper(LoyaltyTransactionsFragment instance,
      CurrencyHelper currencyHelper) {
    instance.currencyHelper = currencyHelper;
  }
}
