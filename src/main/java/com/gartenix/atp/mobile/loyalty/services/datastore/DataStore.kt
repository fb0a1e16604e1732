/*
 * A string key-value store for saving, deleting and reading values by key.
 */
package com.gartenix.atp.mobile.loyalty.services.datastore

interface DataStore {
    fun save(key: String, value: String)
    fun delete(key: String)
    fun get(key: String): String
}
