/*
 * Declares the tier-data repository type by binding the generic database/network base class to
 * stored List<TierData> entities and fetched List<TierDataResponse> payloads, and passes the
 * database and schedulers straight through.
 */
package com.gartenix.atp.mobile.loyalty.data.network.tierData.repository

import com.gartenix.atp.mobile.loyalty.data.local.tierData.database.TierDataDatabase
import com.gartenix.atp.mobile.loyalty.data.local.tierData.model.TierData
import com.gartenix.atp.mobile.loyalty.data.network.tierData.response.TierDataResponse
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers
import com.gartenix.ilumio.mobile.concierge.repository.RepositoryDatabaseNetworkFirst

abstract class TierDataRepository(
    database: TierDataDatabase,
    schedulers: RxJavaSchedulers
) : RepositoryDatabaseNetworkFirst<List<TierData>, List<TierDataResponse>>(database, schedulers)
