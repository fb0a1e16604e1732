/*
 * Serves stored sidebar items as an Rx Single, and saves by replacing every item in the DAO.
 */
package com.gartenix.ilumio.mobile.concierge.features.sidebar.database

import rx.Single

class SidebarDatabaseImpl(
        private val dao: SideBarItemsDao
) : SideBarDatabase {

        override fun getItems() = Single.just(dao.findAll())

        override fun save(items: List<SideBarItemEntity>) = dao.replace(items)
}
