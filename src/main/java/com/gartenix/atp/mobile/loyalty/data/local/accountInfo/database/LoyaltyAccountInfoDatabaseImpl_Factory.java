/*
 * Creates LoyaltyAccountInfoDatabaseImpl instances around a LoyaltyAccountInfoDao resolved from
 * the stored provider. create() wraps a provider, and get() performs the lookup and the
 * construction.
 */
package com.gartenix.atp.mobile.loyalty.data.local.accountInfo.database;

import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltyAccountInfoDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyAccountInfoDatabaseImpl_Factory implements Factory<LoyaltyAccountInfoDatabaseImpl> {
  private final Provider<LoyaltyAccountInfoDao> daoProvider;

  public LoyaltyAccountInfoDatabaseImpl_Factory(Provider<LoyaltyAccountInfoDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public LoyaltyAccountInfoDatabaseImpl get() {
    // A new instance is built on every get(), and the DAO is requested at that moment, not when
    // the factory is created.
    return newInstance(daoProvider.get());
  }

  public static LoyaltyAccountInfoDatabaseImpl_Factory create(
      Provider<LoyaltyAccountInfoDao> daoProvider) {
    return new LoyaltyAccountInfoDatabaseImpl_Factory(daoProvider);
  }

  public static LoyaltyAccountInfoDatabaseImpl newInstance(LoyaltyAccountInfoDao dao) {
    return new LoyaltyAccountInfoDatabaseImpl(dao);
  }
}
