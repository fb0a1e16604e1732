/*
 * Binds the sidebar repository to the REST API. The network source is the sidebarItems call, and
 * each response becomes the entity list that the database stores.
 */
package com.gartenix.ilumio.mobile.concierge.features.sidebar.repository

import com.gartenix.ilumio.mobile.concierge.data.database.model.ItemVisibilityDefinition
import com.gartenix.ilumio.mobile.concierge.data.network.rest.RestApi
import com.gartenix.ilumio.mobile.concierge.features.sidebar.data.SidebarResponse
import com.gartenix.ilumio.mobile.concierge.features.sidebar.database.SideBarDatabase
import com.gartenix.ilumio.mobile.concierge.features.sidebar.database.SideBarItemEntity
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers
import rx.Single

class SidebarRepositoryImpl(
        private val restService: RestApi,
        database: SideBarDatabase,
        schedulers: RxJavaSchedulers
) : SidebarRepository(database, schedulers) {

        /**
         * Reads the sidebarItems property of RestApi each time it is called.
         */
        override fun getNetworkSource(): Single<SidebarResponse> { return restService.sidebarItems }

        /**
         * Maps items one to one and in order, so an empty items list gives an empty list. For
         * example, an item with id 7 becomes an entity with id 7L, and its iconUrl goes into icon.
         */
        override fun mapToEntity(response: SidebarResponse): List<SideBarItemEntity> {
                return response.items.map {
                        SideBarItemEntity(
                                id = it.id.toLong(),
                                name = it.name,
                                action = it.action,
                                linkType = it.linkType,
                                linkId = it.linkId,
                                visibilities = ItemVisibilityDefinition(it.visibilities),
                                icon = it.iconUrl)
                }
        }
}
