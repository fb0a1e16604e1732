/*
 * Declares the local store for the loyalty account profile, typed to AccountProfile through
 * BaseDatabase.
 */
package com.gartenix.atp.mobile.loyalty.data.local.accountProfile.database

import com.gartenix.atp.mobile.loyalty.data.local.accountProfile.model.AccountProfile
import com.gartenix.ilumio.mobile.concierge.repository.BaseDatabase

interface LoyaltyAccountProfileDatabase : BaseDatabase<AccountProfile>
