/*
 * Supplies the transactions repository's two hooks: the network source fetches transactions from
 * LucidPayApi for the current session, and mapToEntity converts each LoyaltyTransactionResponse
 * into a LoyaltyTransaction through LoyaltyTransactionMapper.
 */
package com.gartenix.atp.mobile.loyalty.data.network.transactions.repository

import com.gartenix.atp.mobile.loyalty.api.lucidpay.LucidPayApi
import com.gartenix.atp.mobile.loyalty.data.local.transactions.database.LoyaltyTransactionsDatabase
import com.gartenix.atp.mobile.loyalty.data.local.transactions.mapper.LoyaltyTransactionMapper
import com.gartenix.atp.mobile.loyalty.data.local.transactions.model.LoyaltyTransaction
import com.gartenix.atp.mobile.loyalty.data.network.transactions.response.LoyaltyTransactionResponse
import com.gartenix.atp.mobile.loyalty.services.login.LoyaltyLoginManager
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers
import rx.Single
import javax.inject.Inject

class LoyaltyTransactionsRepositoryImpl @Inject constructor(
    private val api: LucidPayApi,
    private val loginManager: LoyaltyLoginManager,
    database: LoyaltyTransactionsDatabase,
    schedulers: RxJavaSchedulers
) : LoyaltyTransactionsRepository(database, schedulers) {

    override fun getNetworkSource(): Single<List<LoyaltyTransactionResponse>> {
        // The token and profile GUID are taken from the login manager when this method is called,
        // not fixed at construction.
        return api.getTransactions(loginManager.sessionToken, loginManager.profileGuid)
    }

    override fun mapToEntity(response: List<LoyaltyTransactionResponse>): List<LoyaltyTransaction> {
        // Maps one-to-one in response order; toList forces the lazy sequence, and an empty
        // response yields an empty list.
        return response.asSequence().map {
            LoyaltyTransactionMapper.map(it)
        }.toList()
    }
}
