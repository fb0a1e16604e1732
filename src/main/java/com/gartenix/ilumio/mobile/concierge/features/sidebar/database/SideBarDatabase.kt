package com.gartenix.ilumio.mobile.concierge.features.sidebar.database

import com.gartenix.ilumio.mobile.concierge.repository.BaseDatabase

/**
 * The stored sidebar entries.
 */
interface SideBarDatabase : BaseDatabase<List<SideBarItemEntity>>
