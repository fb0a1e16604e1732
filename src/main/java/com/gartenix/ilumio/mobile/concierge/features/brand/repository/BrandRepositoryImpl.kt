/*
 * Supplies brands by building on the inherited getItems. The REST call, mapped through
 * BrandMapper, serves as the network source, and single-brand lookups are derived from the full
 * list.
 */
package com.gartenix.ilumio.mobile.concierge.features.brand.repository

import com.gartenix.ilumio.mobile.concierge.base.repository.BaseRepositorySingleDatabaseFirstUpdateInBackground
import com.gartenix.ilumio.mobile.concierge.data.network.rest.RestApi
import com.gartenix.ilumio.mobile.concierge.features.brand.BrandMapper
import com.gartenix.ilumio.mobile.concierge.features.brand.data.Brand
import com.gartenix.ilumio.mobile.concierge.features.brand.database.BrandDatabase
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers
import rx.Single

class BrandRepositoryImpl(
        private val restService: RestApi,
        database: BrandDatabase,
        rxSchedulers: RxJavaSchedulers
) : BaseRepositorySingleDatabaseFirstUpdateInBackground<List<Brand>>(database, rxSchedulers), BrandRepository {

    override fun getBrands(): Single<List<Brand>> = getItems()

    override fun getBrand(brandId: Long): Single<Brand> =
            getItems()
                    .map {
                        // A missing id yields a default Brand rather than an error, while errors
                        // from getItems still propagate.
                        it.find { it.id == brandId } ?: Brand()
                    }

    /**
     * Each REST brand is mapped one by one, so the list keeps the order the server returned.
     */
    override fun getNetworkSource(): Single<List<Brand>> =
            restService.brands.map { it.map { BrandMapper.map(it) } }

    override fun getEmptyBrand(): Single<Brand> =
            Single.just(Brand())


}
