/*
 * Creates LoyaltyAccountProfileDatabaseImpl instances. newInstance builds each one around the
 * LoyaltyAccountProfileDao that the provider returns when get() runs.
 */
package com.gartenix.atp.mobile.loyalty.data.local.accountProfile.database;

import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltyAccountProfileDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyAccountProfileDatabaseImpl_Factory implements Factory<LoyaltyAccountProfileDatabaseImpl> {
  private final Provider<LoyaltyAccountProfileDao> daoProvider;

  public LoyaltyAccountProfileDatabaseImpl_Factory(Provider<LoyaltyAccountProfileDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public LoyaltyAccountProfileDatabaseImpl get() {
    // Nothing is cached here: two get() calls yield two distinct database objects, which may still
    // share one DAO if the provider returns the same one.
    return newInstance(daoProvider.get());
  }

  public static LoyaltyAccountProfileDatabaseImpl_Factory create(
      Provider<LoyaltyAccountProfileDao> daoProvider) {
    return new LoyaltyAccountProfileDatabaseImpl_Factory(daoProvider);
  }

  public static LoyaltyAccountProfileDatabaseImpl newInstance(LoyaltyAccountProfileDao dao) {
    return new LoyaltyAccountProfileDatabaseImpl(dao);
  }
}
