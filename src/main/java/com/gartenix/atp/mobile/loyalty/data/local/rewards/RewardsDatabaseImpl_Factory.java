/*
 * Creates RewardsDatabaseImpl instances, each wrapping the LoyaltyRewardsDao that the provider
 * returns at the moment get() is called.
 */
package com.gartenix.atp.mobile.loyalty.data.local.rewards;

import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltyRewardsDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardsDatabaseImpl_Factory implements Factory<RewardsDatabaseImpl> {
  private final Provider<LoyaltyRewardsDao> daoProvider;

  public RewardsDatabaseImpl_Factory(Provider<LoyaltyRewardsDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public RewardsDatabaseImpl get() {
    return newInstance(daoProvider.get());
  }

  /**
   * Only stores the provider: no DAO is requested and no database object exists until get() is
   * invoked.
   */
  public static RewardsDatabaseImpl_Factory create(Provider<LoyaltyRewardsDao> daoProvider) {
    return new RewardsDatabaseImpl_Factory(daoProvider);
  }

  public static RewardsDatabaseImpl newInstance(LoyaltyRewardsDao dao) {
    return new RewardsDatabaseImpl(dao);
  }
}
