package com.gartenix.ilumio.mobile.concierge.features.sidebar.database

interface SideBarItemsDao {

        fun deleteAll()

        fun findAll(): List<SideBarItemEntity>

        fun save(items: List<SideBarItemEntity>): List<Long>

        // Drops all stored items and stores the given ones instead.
        fun replace(items: List<SideBarItemEntity>) {
                // Delete must run before save; the other order would wipe the items just stored.
                deleteAll()
                save(items)
        }
}
