/*
 * Declares the local store contract for a loyalty session on the shared base database.
 */
package com.gartenix.atp.mobile.loyalty.data.local.session.database

import com.gartenix.atp.mobile.loyalty.data.local.session.model.LoyaltySession
import com.gartenix.ilumio.mobile.concierge.repository.BaseDatabase

interface LoyaltySessionDatabase : BaseDatabase<LoyaltySession>
