/*
 * Declares the account-profile repository that pairs the AccountProfile entity with its
 * AccountProfileResponse wire form on RepositoryDatabaseNetworkFirst. Subclasses supply the
 * network fetch and the mapping, and the constructor hands the database and schedulers straight to
 * the base.
 */
package com.gartenix.atp.mobile.loyalty.data.network.accountProfile.repository

import com.gartenix.atp.mobile.loyalty.data.local.accountProfile.database.LoyaltyAccountProfileDatabase
import com.gartenix.atp.mobile.loyalty.data.local.accountProfile.model.AccountProfile
import com.gartenix.atp.mobile.loyalty.data.network.accountProfile.response.AccountProfileResponse
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers
import com.gartenix.ilumio.mobile.concierge.repository.RepositoryDatabaseNetworkFirst

abstract class LoyaltyAccountProfileRepository :
    RepositoryDatabaseNetworkFirst<AccountProfile, AccountProfileResponse> {

    constructor(database: LoyaltyAccountProfileDatabase, schedulers: RxJavaSchedulers) : super(
        database,
        schedulers
    )

}
