/*
 * Fixes the generic repository base to offer types: entities are lists of LoyaltyOfferItem and
 * network responses are lists of LoyaltyOfferItemResponse.
 */
package com.gartenix.atp.mobile.loyalty.data.network.offers

import com.gartenix.atp.mobile.loyalty.data.local.offers.LoyaltyOfferItem
import com.gartenix.atp.mobile.loyalty.data.local.offers.OffersDatabase
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers
import com.gartenix.ilumio.mobile.concierge.repository.RepositoryDatabaseNetworkFirst

/**
 * Only forwards the database and schedulers to the base class; subclasses supply the network
 * source and the mapping.
 */
abstract class LoyaltyOffersRepository(
        database: OffersDatabase,
        schedulers: RxJavaSchedulers
) : RepositoryDatabaseNetworkFirst<List<LoyaltyOfferItem>, List<LoyaltyOfferItemResponse>>(database, schedulers)
