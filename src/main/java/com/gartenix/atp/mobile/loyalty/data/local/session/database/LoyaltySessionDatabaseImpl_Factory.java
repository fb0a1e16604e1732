/*
 * Creates LoyaltySessionDatabaseImpl instances around a LoyaltySessionDao. create() captures the
 * DAO provider, and get() resolves it and builds a fresh object.
 */
package com.gartenix.atp.mobile.loyalty.data.local.session.database;

import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltySessionDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltySessionDatabaseImpl_Factory implements Factory<LoyaltySessionDatabaseImpl> {
  private final Provider<LoyaltySessionDao> daoProvider;

  public LoyaltySessionDatabaseImpl_Factory(Provider<LoyaltySessionDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public LoyaltySessionDatabaseImpl get() {
    return newInstance(daoProvider.get());
  }

  public static LoyaltySessionDatabaseImpl_Factory create(Provider<LoyaltySessionDao> daoProvider) {
    return new LoyaltySessionDatabaseImpl_Factory(daoProvider);
  }

  /**
   * Constructs the object from a supplied DAO so callers can skip the provider. get() also goes
   * through here.
   */
  public static LoyaltySessionDatabaseImpl newInstance(LoyaltySessionDao dao) {
    return new LoyaltySessionDatabaseImpl(dao);
  }
}
