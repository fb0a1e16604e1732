/*
 * Supplies TierDataDatabaseImpl objects to the injection graph: get() obtains a LoyaltyTierDataDao
 * from the held provider and hands it to newInstance, which runs the constructor.
 */
package com.gartenix.atp.mobile.loyalty.data.local.tierData.database;

import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltyTierDataDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TierDataDatabaseImpl_Factory implements Factory<TierDataDatabaseImpl> {
  private final Provider<LoyaltyTierDataDao> daoProvider;

  public TierDataDatabaseImpl_Factory(Provider<LoyaltyTierDataDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public TierDataDatabaseImpl get() {
    return newInstance(daoProvider.get());
  }

  public static TierDataDatabaseImpl_Factory create(Provider<LoyaltyTierDataDao> daoProvider) {
    return new TierDataDatabaseImpl_Factory(daoProvider);
  }

  /**
   * Callers that already hold a DAO can build the database here without any provider, and get()
   * also goes through this method.
   */
  public static TierDataDatabaseImpl newInstance(LoyaltyTierDataDao dao) {
    return new TierDataDatabaseImpl(dao);
  }
}
