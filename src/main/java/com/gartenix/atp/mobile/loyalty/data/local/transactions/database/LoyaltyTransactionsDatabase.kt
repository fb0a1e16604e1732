/*
 * Binds the shared BaseDatabase contract to whole lists of loyalty transactions, so reads and
 * saves work with complete lists.
 */
package com.gartenix.atp.mobile.loyalty.data.local.transactions.database

import com.gartenix.atp.mobile.loyalty.data.local.transactions.model.LoyaltyTransaction
import com.gartenix.ilumio.mobile.concierge.repository.BaseDatabase

abstract class LoyaltyTransactionsDatabase : BaseDatabase<List<LoyaltyTransaction>>
