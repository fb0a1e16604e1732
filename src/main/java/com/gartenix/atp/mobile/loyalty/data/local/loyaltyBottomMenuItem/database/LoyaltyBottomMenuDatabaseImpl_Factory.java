/*
 * Creates LoyaltyBottomMenuDatabaseImpl instances over a LoyaltyBottomMenuItemsDao. The DAO
 * provider is captured in the constructor and queried only when get() runs.
 */
package com.gartenix.atp.mobile.loyalty.data.local.loyaltyBottomMenuItem.database;

import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltyBottomMenuItemsDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyBottomMenuDatabaseImpl_Factory implements Factory<LoyaltyBottomMenuDatabaseImpl> {
  private final Provider<LoyaltyBottomMenuItemsDao> daoProvider;

  public LoyaltyBottomMenuDatabaseImpl_Factory(Provider<LoyaltyBottomMenuItemsDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public LoyaltyBottomMenuDatabaseImpl get() {
    return newInstance(daoProvider.get());
  }

  public static LoyaltyBottomMenuDatabaseImpl_Factory create(
      Provider<LoyaltyBottomMenuItemsDao> daoProvider) {
    return new LoyaltyBottomMenuDatabaseImpl_Factory(daoProvider);
  }

  /**
   * get() goes through this static path. Callers that already have a DAO can also call it to build
   * the object without any provider.
   */
  public static LoyaltyBottomMenuDatabaseImpl newInstance(LoyaltyBottomMenuItemsDao dao) {
    return new LoyaltyBottomMenuDatabaseImpl(dao);
  }
}
