/*
 * Creates LoyaltySideBarDatabaseImpl instances around a LoyaltySideBarItemsDao, resolving the DAO
 * from the stored provider at each get() call.
 */
package com.gartenix.atp.mobile.loyalty.data.local.loyaltySideBarItem.database;

import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltySideBarItemsDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltySideBarDatabaseImpl_Factory implements Factory<LoyaltySideBarDatabaseImpl> {
  private final Provider<LoyaltySideBarItemsDao> daoProvider;

  public LoyaltySideBarDatabaseImpl_Factory(Provider<LoyaltySideBarItemsDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public LoyaltySideBarDatabaseImpl get() {
    // Each call yields a separate database object, and the factory keeps no reference to earlier
    // results.
    return newInstance(daoProvider.get());
  }

  public static LoyaltySideBarDatabaseImpl_Factory create(
      Provider<LoyaltySideBarItemsDao> daoProvider) {
    return new LoyaltySideBarDatabaseImpl_Factory(daoProvider);
  }

  public static LoyaltySideBarDatabaseImpl newInstance(LoyaltySideBarItemsDao dao) {
    return new LoyaltySideBarDatabaseImpl(dao);
  }
}
