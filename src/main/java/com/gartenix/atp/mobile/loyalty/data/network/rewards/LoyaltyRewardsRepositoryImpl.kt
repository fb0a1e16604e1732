/*
 * Supplies the rewards network source and the response-to-entity mapping that the inherited
 * RepositoryDatabaseNetworkFirst logic consumes with the rewards database. Rewards are fetched
 * with the login manager's session token and profile GUID. A failed fetch falls back to generated
 * items instead of an error.
 */
package com.gartenix.atp.mobile.loyalty.data.network.rewards

import com.gartenix.atp.mobile.loyalty.api.lucidpay.LucidPayApi
import com.gartenix.atp.mobile.loyalty.data.local.rewards.LoyaltyRewardItem
import com.gartenix.atp.mobile.loyalty.data.local.rewards.LoyaltyRewardMapper
import com.gartenix.atp.mobile.loyalty.data.local.rewards.RewardsDatabase
import com.gartenix.atp.mobile.loyalty.services.login.LoyaltyLoginManager
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers

import javax.inject.Inject

import org.joda.time.DateTime

import rx.Single

class LoyaltyRewardsRepositoryImpl @Inject constructor(
    private val api: LucidPayApi,
    private val loginManager: LoyaltyLoginManager,
    schedulers: RxJavaSchedulers,
    database : RewardsDatabase
) : LoyaltyRewardsRepository(database, schedulers) {

    override fun getNetworkSource(): Single<List<LoyaltyRewardItemResponse>> {
        // Because of onErrorReturn, this Single does not fail on an api error, and the fallback
        // items reach mapToEntity like real data. Item n has id n and "Namen" repeated n times
        // (item 3 is "Name3Name3Name3"). It also has n copies of "Description ", the current time
        // as expiry, and type 0.
        return api.getRewards(loginManager.sessionToken, loginManager.profileGuid)
            // On any error, nine placeholder rewards are returned instead
            .onErrorReturn {
                (1..9).map { LoyaltyRewardItemResponse(it, "Name$it".repeat(it), "Description ".repeat(it), "conditions",
                    "address", "outletName", DateTime(), "https://live.staticflickr.com/8287/29517736620_3184b66ec8.jpg",
                    "https://upload.wikimedia.org/wikipedia/en/b/b1/Portrait_placeholder.png", 0)

                }

            }
    }

    /**
     * Maps each response one-to-one in list order. An empty response gives an empty list.
     */
    override fun mapToEntity(response: List<LoyaltyRewardItemResponse>) = response.map { LoyaltyRewardMapper.mapToEntity(it) }
}
