/*
 * Declares the local store contract for the list of loyalty tiers.
 */
package com.gartenix.atp.mobile.loyalty.data.local.tierData.database

import com.gartenix.atp.mobile.loyalty.data.local.tierData.model.TierData
import com.gartenix.ilumio.mobile.concierge.repository.BaseDatabase

interface TierDataDatabase : BaseDatabase<List<TierData>>
