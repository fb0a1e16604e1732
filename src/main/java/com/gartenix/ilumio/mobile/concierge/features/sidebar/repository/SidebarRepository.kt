/*
 * Fixes the generic network-first repository to sidebar data: cached values are SideBarItemEntity
 * lists, network responses are SidebarResponse, and storage is a SideBarDatabase.
 */
package com.gartenix.ilumio.mobile.concierge.features.sidebar.repository

import com.gartenix.ilumio.mobile.concierge.features.sidebar.data.SidebarResponse
import com.gartenix.ilumio.mobile.concierge.features.sidebar.database.SideBarDatabase
import com.gartenix.ilumio.mobile.concierge.features.sidebar.database.SideBarItemEntity
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers
import com.gartenix.ilumio.mobile.concierge.repository.RepositoryDatabaseNetworkFirst

/**
 * Left abstract; SidebarRepositoryImpl supplies the REST source and mapping.
 */
abstract class SidebarRepository(
        database: SideBarDatabase,
        schedulers: RxJavaSchedulers
) : RepositoryDatabaseNetworkFirst<List<SideBarItemEntity>, SidebarResponse>(database, schedulers)
