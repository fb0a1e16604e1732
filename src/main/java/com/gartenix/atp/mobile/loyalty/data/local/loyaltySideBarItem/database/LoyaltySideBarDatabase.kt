/*
 * Defines the sidebar item store as a BaseDatabase whose stored value is a list of
 * LoyaltySideBarItem.
 */
package com.gartenix.atp.mobile.loyalty.data.local.loyaltySideBarItem.database

import com.gartenix.atp.mobile.loyalty.data.local.loyaltySideBarItem.model.LoyaltySideBarItem
import com.gartenix.ilumio.mobile.concierge.repository.BaseDatabase

interface LoyaltySideBarDatabase : BaseDatabase<List<LoyaltySideBarItem>>
