/*
 * Declares the loyalty-transactions repository type by binding the generic database/network base
 * class to stored List<LoyaltyTransaction> entities and fetched List<LoyaltyTransactionResponse>
 * payloads, with the database and schedulers passed straight through.
 */
package com.gartenix.atp.mobile.loyalty.data.network.transactions.repository

import com.gartenix.atp.mobile.loyalty.data.local.transactions.database.LoyaltyTransactionsDatabase
import com.gartenix.atp.mobile.loyalty.data.local.transactions.model.LoyaltyTransaction
import com.gartenix.atp.mobile.loyalty.data.network.transactions.response.LoyaltyTransactionResponse
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers
import com.gartenix.ilumio.mobile.concierge.repository.RepositoryDatabaseNetworkFirst

abstract class LoyaltyTransactionsRepository(
    database: LoyaltyTransactionsDatabase,
    schedulers: RxJavaSchedulers
) : RepositoryDatabaseNetworkFirst<List<LoyaltyTransaction>, List<LoyaltyTransactionResponse>>(database, schedulers)
