/*
 * Creates LoyaltyTermsDatabaseImpl objects for dependency injection: each get() call takes a
 * LoyaltyTermsDao from the stored provider and passes it to newInstance, which calls the
 * constructor.
 */
package com.gartenix.atp.mobile.loyalty.data.local.terms.database;

import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltyTermsDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyTermsDatabaseImpl_Factory implements Factory<LoyaltyTermsDatabaseImpl> {
  private final Provider<LoyaltyTermsDao> daoProvider;

  public LoyaltyTermsDatabaseImpl_Factory(Provider<LoyaltyTermsDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public LoyaltyTermsDatabaseImpl get() {
    // The DAO is requested here rather than in the constructor, so it is resolved each time an
    // instance is built.
    return newInstance(daoProvider.get());
  }

  public static LoyaltyTermsDatabaseImpl_Factory create(Provider<LoyaltyTermsDao> daoProvider) {
    return new LoyaltyTermsDatabaseImpl_Factory(daoProvider);
  }

  public static LoyaltyTermsDatabaseImpl newInstance(LoyaltyTermsDao dao) {
    return new LoyaltyTermsDatabaseImpl(dao);
  }
}
