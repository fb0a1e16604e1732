/*
 * Binds the shared repository base to the stored account info entity and its network response
 * type, and passes the injected database and schedulers straight through to it. Concrete
 * subclasses supply the network call and the mapping step.
 */
package com.gartenix.atp.mobile.loyalty.data.network.accountInfo.repository

import com.gartenix.atp.mobile.loyalty.data.local.accountInfo.database.LoyaltyAccountInfoDatabase
import com.gartenix.atp.mobile.loyalty.data.local.accountInfo.model.AccountInfo
import com.gartenix.atp.mobile.loyalty.data.network.accountInfo.response.AccountInfoResponse
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers
import com.gartenix.ilumio.mobile.concierge.repository.RepositoryDatabaseNetworkFirst

abstract class LoyaltyAccountInfoRepository(
        database: LoyaltyAccountInfoDatabase,
        schedulers: RxJavaSchedulers

) : RepositoryDatabaseNetworkFirst<AccountInfo, AccountInfoResponse>(database, schedulers)
