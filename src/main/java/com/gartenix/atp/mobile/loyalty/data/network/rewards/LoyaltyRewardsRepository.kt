/*
 * Fixes the generic types of RepositoryDatabaseNetworkFirst for rewards: stored data is a list of
 * LoyaltyRewardItem, and network data is a list of LoyaltyRewardItemResponse, using the given
 * database and schedulers.
 */
package com.gartenix.atp.mobile.loyalty.data.network.rewards

import com.gartenix.atp.mobile.loyalty.data.local.rewards.LoyaltyRewardItem
import com.gartenix.atp.mobile.loyalty.data.local.rewards.RewardsDatabase
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers
import com.gartenix.ilumio.mobile.concierge.repository.RepositoryDatabaseNetworkFirst

abstract class LoyaltyRewardsRepository(
    database: RewardsDatabase,
    schedulers: RxJavaSchedulers
) : RepositoryDatabaseNetworkFirst<List<LoyaltyRewardItem>, List<LoyaltyRewardItemResponse>>(database, schedulers)
