/*
 * Supplies bottom menu items for the loyalty feature by giving the shared bottom menu repository
 * base class a loyalty API source and the loyalty item mapper; the database, image provider and
 * schedulers go straight to that base class.
 */
package com.gartenix.atp.mobile.loyalty.data.network.bottomMenu.repository

import com.gartenix.atp.mobile.loyalty.api.LoyaltyApi
import com.gartenix.atp.mobile.loyalty.data.local.loyaltyBottomMenuItem.database.LoyaltyBottomMenuDatabase
import com.gartenix.atp.mobile.loyalty.data.local.loyaltyBottomMenuItem.mapper.LoyaltyBottomMenuItemMapper
import com.gartenix.ilumio.mobile.concierge.features.bottommenu.BottomMenuImageProvider
import com.gartenix.ilumio.mobile.concierge.features.bottommenu.data.api.BottomMenuItem
import com.gartenix.ilumio.mobile.concierge.features.bottommenu.repository.BottomMenuRepositoryImpl
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers

import javax.inject.Inject

import rx.Single

class LoyaltyBottomMenuRepositoryImpl @Inject constructor(
    api: LoyaltyApi,
    database: LoyaltyBottomMenuDatabase,
    imageProvider: BottomMenuImageProvider,
    schedulers: RxJavaSchedulers
) : BottomMenuRepositoryImpl(database, imageProvider, schedulers), LoyaltyBottomMenuRepository {

    /**
     * Built once when the repository is constructed; every getSource call returns this same Single
     * instance.
     */
    private val source: Single<List<BottomMenuItem>> = api.getBottomMenuItems()

    override fun getSource(): Single<List<BottomMenuItem>> = source

    /**
     * Turns an API item and its position into the feature's own BottomMenuItem type through the
     * loyalty mapper.
     */
    override fun map(item: BottomMenuItem, index: Int): com.gartenix.ilumio.mobile.concierge.features.bottommenu.data.BottomMenuItem =
            LoyaltyBottomMenuItemMapper.map(item, index)
}
