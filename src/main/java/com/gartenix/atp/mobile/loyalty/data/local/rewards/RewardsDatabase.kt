/*
 * Fixes BaseDatabase's stored type to a list of reward items.
 */
package com.gartenix.atp.mobile.loyalty.data.local.rewards

import com.gartenix.ilumio.mobile.concierge.repository.BaseDatabase

interface RewardsDatabase : BaseDatabase<List<LoyaltyRewardItem>>
