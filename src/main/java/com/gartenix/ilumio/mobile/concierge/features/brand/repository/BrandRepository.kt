package com.gartenix.ilumio.mobile.concierge.features.brand.repository

import com.gartenix.ilumio.mobile.concierge.features.brand.data.Brand
import rx.Single

/**
 * The hotel brands: the stored copy first, refreshed from the server in the background.
 */
interface BrandRepository {
    fun getBrands(): Single<List<Brand>>

    fun getBrand(brandId: Long): Single<Brand>

    /**
     * A brand with no values, for hotels without one.
     */
    fun getEmptyBrand(): Single<Brand>
}
