/*
 * Declares saving a list of brands, which returns Longs, and loading them all.
 */
package com.gartenix.ilumio.mobile.concierge.features.brand.data

interface BrandDao {
    fun save(items: List<Brand>): List<Long>
    fun findAll(): List<Brand>
}
