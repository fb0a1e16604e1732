/*
 * Fetches the loyalty offers for the logged-in profile and turns them into local entities for the
 * repository base class. getNetworkSource builds the API request from the login manager's session
 * data, and mapToEntity converts the resulting response list element by element through
 * LoyaltyOfferMapper.
 */
package com.gartenix.atp.mobile.loyalty.data.network.offers

import com.gartenix.atp.mobile.loyalty.api.lucidpay.LucidPayApi
import com.gartenix.atp.mobile.loyalty.data.local.offers.LoyaltyOfferItem
import com.gartenix.atp.mobile.loyalty.data.local.offers.LoyaltyOfferMapper
import com.gartenix.atp.mobile.loyalty.data.local.offers.OffersDatabase
import com.gartenix.atp.mobile.loyalty.services.login.LoyaltyLoginManager
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers
import org.joda.time.DateTime
import rx.Single
import javax.inject.Inject

class LoyaltyOffersRepositoryImpl @Inject constructor(
        private val api: LucidPayApi,
        private val loginManager: LoyaltyLoginManager,
        schedulers: RxJavaSchedulers,
        database: OffersDatabase
) : LoyaltyOffersRepository(database, schedulers) {

    /**
     * sessionToken and profileGuid are read once, when this method builds the Single, so a later
     * change in login state only affects Singles built after it.
     */
    override fun getNetworkSource(): Single<List<LoyaltyOfferItemResponse>> {
        return api.getOffers(loginManager.sessionToken, loginManager.profileGuid)
                .onErrorReturn {
                    // On any network error, fall back to generated sample offers
                    (1..9).map { index ->
                        LoyaltyOfferItemResponse(
                                index,
                                name = (("Offer$index").repeat(index)),
                                description = ("Offer desc ".repeat(index)),
                                conditions = "conditions",
                                address = "address",
                                outletNames = "outletName",
                                expirationDate = DateTime(),
                                imageUrl = "https://live.staticflickr.com/8287/29517736620_3184b66ec8.jpg",
                                iconUrl = "https://upload.wikimedia.org/wikipedia/en/b/b1/Portrait_placeholder.png",
                                type = 0
                        )
                    }
                }
    }

    /**
     * Builds one entity per response and keeps the list order, so an empty response list gives an
     * empty entity list; any null handling depends on LoyaltyOfferMapper.mapToEntity.
     */
    override fun mapToEntity(response: List<LoyaltyOfferItemResponse>): List<LoyaltyOfferItem> {
        return response.map { LoyaltyOfferMapper.mapToEntity(it) }
    }
}
