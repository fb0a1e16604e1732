/*
 * Serves and stores cached rewards through LoyaltyRewardsDao.
 */
package com.gartenix.atp.mobile.loyalty.data.local.rewards

import com.gartenix.atp.mobile.loyalty.data.room.daos.LoyaltyRewardsDao
import rx.Single
import javax.inject.Inject

class RewardsDatabaseImpl @Inject constructor(
        private val dao: LoyaltyRewardsDao
) : RewardsDatabase {
    /**
     * fromCallable defers the DAO query until subscription, so it runs on the subscriber's
     * scheduler.
     */
    override fun getItems(): Single<List<LoyaltyRewardItem>> = Single.fromCallable {
        dao.fetchAll()
    }

    /**
     * Runs synchronously on the calling thread.
     */
    override fun save(items: List<LoyaltyRewardItem>) {
        dao.replaceAll(items)
    }
}
