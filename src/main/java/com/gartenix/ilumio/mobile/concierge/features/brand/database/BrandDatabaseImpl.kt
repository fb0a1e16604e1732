/*
 * Reads and writes brands through the injected dao. Reads are wrapped in a Single that queries the
 * dao when subscribed and fails rather than emitting an empty list.
 */
package com.gartenix.ilumio.mobile.concierge.features.brand.database

import com.gartenix.ilumio.mobile.concierge.features.brand.data.Brand
import com.gartenix.ilumio.mobile.concierge.features.brand.data.BrandDao
import rx.Single

class BrandDatabaseImpl(private val dao: BrandDao) : BrandDatabase {

    override fun save(items: List<Brand>) {
        dao.save(items)
    }

    override fun getItems(): Single<List<Brand>> =
            Single.create {
                dao.findAll().let { results ->
                    if (results.isNotEmpty()) {
                        it.onSuccess(results)
                    } else {
                        // An empty result is reported to subscribers as an error, not as an empty
                        // list.
                        it.onError(Exception("Empty brands"))
                    }
                }
            }
}
