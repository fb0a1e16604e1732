/*
 * Concrete terms-and-conditions repository, built by injection from a RestApi and a
 * TermsAndConditionsDatabase; the database goes to the base class, and the RestApi supplies the
 * network source.
 */
package com.gartenix.ilumio.mobile.concierge.features.termsandconditions.repository

import com.gartenix.ilumio.mobile.concierge.data.network.rest.RestApi
import com.gartenix.ilumio.mobile.concierge.features.termsandconditions.data.TermsAndConditionsResponse
import com.gartenix.ilumio.mobile.concierge.features.termsandconditions.database.TermsAndConditionsDatabase
import javax.inject.Inject
import rx.Single

class TermsAndConditionsRepositoryImpl @Inject constructor(
        private val restApi: RestApi,
        database: TermsAndConditionsDatabase)
    : TermsAndConditionsRepository(database) {

    /**
     * Hands back the RestApi property unchanged, with no mapping or caching here.
     */
    override fun getNetworkSource(): Single<TermsAndConditionsResponse> {
        return restApi.termsAndConditions
    }
}
