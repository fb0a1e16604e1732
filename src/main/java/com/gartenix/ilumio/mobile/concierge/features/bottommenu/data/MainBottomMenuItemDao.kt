package com.gartenix.ilumio.mobile.concierge.features.bottommenu.data

/**
 * Room DAO of the stored bottom menu; MainBottomMenuItemDao_Impl holds the SQL.
 */
interface MainBottomMenuItemDao {
    fun save(models: List<MainBottomMenuItem>): List<Long>
    fun deleteAll()
    fun findAll(): List<MainBottomMenuItem>
}
