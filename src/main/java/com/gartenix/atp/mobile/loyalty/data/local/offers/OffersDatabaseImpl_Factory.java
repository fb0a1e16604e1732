/*
 * Creates OffersDatabaseImpl instances around a LoyaltyOffersDao resolved from the stored provider
 * each time get() runs.
 */
package com.gartenix.atp.mobile.loyalty.data.local.offers;

import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltyOffersDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OffersDatabaseImpl_Factory implements Factory<OffersDatabaseImpl> {
  private final Provider<LoyaltyOffersDao> daoProvider;

  public OffersDatabaseImpl_Factory(Provider<LoyaltyOffersDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public OffersDatabaseImpl get() {
    // newInstance does the construction, so get() and direct static callers build the object the
    // same way.
    return newInstance(daoProvider.get());
  }

  public static OffersDatabaseImpl_Factory create(Provider<LoyaltyOffersDao> daoProvider) {
    return new OffersDatabaseImpl_Factory(daoProvider);
  }

  public static OffersDatabaseImpl newInstance(LoyaltyOffersDao dao) {
    return new OffersDatabaseImpl(dao);
  }
}
