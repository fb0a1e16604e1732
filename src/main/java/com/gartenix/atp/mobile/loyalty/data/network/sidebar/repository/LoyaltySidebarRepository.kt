/*
 * Ties the database-and-network-first base repository to sidebar items. Lists of
 * LoyaltySideBarItem are the entity type and lists of LoyaltySideBarItemResponse are the network
 * type, so subclasses add only the source and the mapping.
 */
package com.gartenix.atp.mobile.loyalty.data.network.sidebar.repository

import com.gartenix.atp.mobile.loyalty.data.local.loyaltySideBarItem.database.LoyaltySideBarDatabase
import com.gartenix.atp.mobile.loyalty.data.local.loyaltySideBarItem.model.LoyaltySideBarItem
import com.gartenix.atp.mobile.loyalty.data.network.sidebar.response.LoyaltySideBarItemResponse
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers
import com.gartenix.ilumio.mobile.concierge.repository.RepositoryDatabaseNetworkFirst

abstract class LoyaltySidebarRepository(
	database: LoyaltySideBarDatabase,
	schedulers: RxJavaSchedulers,
) : RepositoryDatabaseNetworkFirst<List<LoyaltySideBarItem>, List<LoyaltySideBarItemResponse>>(database, schedulers)
