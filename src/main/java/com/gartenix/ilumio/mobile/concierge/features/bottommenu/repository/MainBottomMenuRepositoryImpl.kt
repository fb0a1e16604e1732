/*
 * Main bottom menu repository, injected with the REST API: it reads entries from the API's tabBar
 * response and maps each through BottomMenuItemMapper with its index, leaving storage, sorting and
 * icon loading to BottomMenuRepositoryImpl.
 */
package com.gartenix.ilumio.mobile.concierge.features.bottommenu.repository

import com.gartenix.ilumio.mobile.concierge.data.network.rest.RestApi
import com.gartenix.ilumio.mobile.concierge.features.bottommenu.BottomMenuImageProvider
import com.gartenix.ilumio.mobile.concierge.features.bottommenu.BottomMenuItemMapper
import com.gartenix.ilumio.mobile.concierge.features.bottommenu.data.api.BottomMenuItem
import com.gartenix.ilumio.mobile.concierge.features.bottommenu.database.BottomMenuDatabase
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers

import javax.inject.Inject

import rx.Single

class MainBottomMenuRepositoryImpl @Inject constructor(
        restService: RestApi,
        database: BottomMenuDatabase,
        imageProvider: BottomMenuImageProvider,
        schedulers: RxJavaSchedulers
) : BottomMenuRepositoryImpl(database, imageProvider, schedulers) {

    /**
     * Built once in the constructor, so every getSource call returns this same Single, which
     * yields the response's items list, possibly null.
     */
    private val source = restService.tabBar.map<List<BottomMenuItem>> { it.items }

    override fun getSource(): Single<List<BottomMenuItem>> = source

    override fun map(item: BottomMenuItem, index: Int): com.gartenix.ilumio.mobile.concierge.features.bottommenu.data.BottomMenuItem =
            BottomMenuItemMapper.map(item, index)

}
