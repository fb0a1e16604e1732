/*
 * Binds the generic repository base to loyalty terms, with LoyaltyTerms as the stored entity in
 * LoyaltyTermsDatabase and LoyaltyTermsResponse as the network type.
 */
package com.gartenix.atp.mobile.loyalty.data.network.terms.repository

import com.gartenix.atp.mobile.loyalty.data.local.terms.database.LoyaltyTermsDatabase
import com.gartenix.atp.mobile.loyalty.data.local.terms.model.LoyaltyTerms
import com.gartenix.atp.mobile.loyalty.data.network.terms.response.LoyaltyTermsResponse
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers
import com.gartenix.ilumio.mobile.concierge.repository.RepositoryDatabaseNetworkFirst

/**
 * Left abstract. LoyaltyTermsRepositoryImpl supplies getNetworkSource and mapToEntity, and both
 * constructor arguments pass straight to the base.
 */
abstract class LoyaltyTermsRepository(database: LoyaltyTermsDatabase, schedulers: RxJavaSchedulers) :
    RepositoryDatabaseNetworkFirst<LoyaltyTerms, LoyaltyTermsResponse>(database, schedulers)
