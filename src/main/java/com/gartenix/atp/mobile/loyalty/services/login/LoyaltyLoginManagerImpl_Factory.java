/*
 * Dagger factory for LoyaltyLoginManagerImpl. It holds two providers, one for the data store and
 * one for SalesForceService, and resolves both on every get before passing them to newInstance.
 * create builds the factory from those providers, while newInstance constructs the manager from
 * objects already resolved.
 */
package com.gartenix.atp.mobile.loyalty.services.login;

import com.gartenix.atp.mobile.loyalty.services.datastore.DataStore;
import com.gartenix.ilumio.mobile.concierge.salesforce.SalesForceService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new LoyaltyLoginManagerImpl; the component wraps it in DoubleCheck, so the
 * app holds one instance.
 */
public final class LoyaltyLoginManagerImpl_Factory implements Factory<LoyaltyLoginManagerImpl> {
  /**
   * Accepts a provider of any DataStore subtype, so a provider typed to a concrete implementation
   * can be passed without a cast.
   */
  private final Provider<? extends DataStore> dataStoreProvider;

  private final Provider<SalesForceService> salesForceServiceProvider;

  public LoyaltyLoginManagerImpl_Factory(Provider<? extends DataStore> dataStoreProvider,
      Provider<SalesForceService> salesForceServiceProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.salesForceServiceProvider = salesForceServiceProvider;
  }

  @Override
  public LoyaltyLoginManagerImpl get() {
    return newInstance(dataStoreProvider.get(), salesForceServiceProvider.get());
  }

  public static LoyaltyLoginManagerImpl_Factory create(Provider<? extends DataStore> dataStoreProvider,
      Provider<SalesForceService> salesForceServiceProvider) {
    return new LoyaltyLoginManagerImpl_Factory(dataStoreProvider, salesForceServiceProvider);
  }

  public static LoyaltyLoginManagerImpl newInstance(DataStore dataStore,
      SalesForceService salesForceService) {
    return new LoyaltyLoginManagerImpl(dataStore, salesForceService);
  }
}
