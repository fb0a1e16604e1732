/*
 * Completes the loyalty terms repository by plugging the API call and the mapper into the base
 * repository, which holds the database and schedulers and calls these two overrides.
 */
package com.gartenix.atp.mobile.loyalty.data.network.terms.repository

import com.gartenix.atp.mobile.loyalty.api.LoyaltyApi
import com.gartenix.atp.mobile.loyalty.data.local.terms.database.LoyaltyTermsDatabase
import com.gartenix.atp.mobile.loyalty.data.local.terms.mapper.LoyaltyTermsMapper
import com.gartenix.atp.mobile.loyalty.data.local.terms.model.LoyaltyTerms
import com.gartenix.atp.mobile.loyalty.data.network.terms.response.LoyaltyTermsResponse
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers
import javax.inject.Inject
import rx.Single

/**
 * Built by injection. Only api is kept as a field; schedulers and database go to the base class.
 */
class LoyaltyTermsRepositoryImpl @Inject constructor(
    private val api: LoyaltyApi,
    schedulers: RxJavaSchedulers,
    database: LoyaltyTermsDatabase
) : LoyaltyTermsRepository(database, schedulers) {

    /**
     * Each call hands back the Single from getTermsAndConditions, with no caching or retry added
     * here.
     */
    override fun getNetworkSource(): Single<LoyaltyTermsResponse> {
        return api.getTermsAndConditions()
    }

    /**
     * Turning a network response into the stored entity is left entirely to LoyaltyTermsMapper.
     */
    override fun mapToEntity(response: LoyaltyTermsResponse): LoyaltyTerms {
        return LoyaltyTermsMapper.map(response)
    }
}
