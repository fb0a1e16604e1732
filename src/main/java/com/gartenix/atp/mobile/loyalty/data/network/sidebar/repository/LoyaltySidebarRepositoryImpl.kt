/*
 * Fills in the sidebar repository hooks. The network source is the LoyaltyApi sidebar call, and
 * each response item is mapped one-for-one into an entity, keeping list order.
 */
package com.gartenix.atp.mobile.loyalty.data.network.sidebar.repository

import com.gartenix.atp.mobile.loyalty.api.LoyaltyApi
import com.gartenix.atp.mobile.loyalty.data.local.loyaltySideBarItem.database.LoyaltySideBarDatabase
import com.gartenix.atp.mobile.loyalty.data.local.loyaltySideBarItem.mapper.LoyaltySideBarItemMapper
import com.gartenix.atp.mobile.loyalty.data.network.sidebar.response.LoyaltySideBarItemResponse
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers

import javax.inject.Inject

class LoyaltySidebarRepositoryImpl @Inject constructor(
	private val api: LoyaltyApi,
	schedulers: RxJavaSchedulers,
	database: LoyaltySideBarDatabase
) : LoyaltySidebarRepository(database, schedulers) {

	override fun getNetworkSource() =
		api.getSideBarItems()

	/**
	 * An empty response list gives an empty entity list; LoyaltySideBarItemMapper maps each item
	 * on its own.
	 */
	override fun mapToEntity(items: List<LoyaltySideBarItemResponse>) =
		items.map { LoyaltySideBarItemMapper.mapToEntity(it) }
}
