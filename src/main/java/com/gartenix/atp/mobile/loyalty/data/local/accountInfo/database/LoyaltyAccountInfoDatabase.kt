package com.gartenix.atp.mobile.loyalty.data.local.accountInfo.database

import com.gartenix.atp.mobile.loyalty.data.local.accountInfo.model.AccountInfo
import com.gartenix.ilumio.mobile.concierge.repository.BaseDatabase

/**
 * Local store contract for AccountInfo, taking its get and save operations from BaseDatabase.
 */
interface LoyaltyAccountInfoDatabase : BaseDatabase<AccountInfo>
