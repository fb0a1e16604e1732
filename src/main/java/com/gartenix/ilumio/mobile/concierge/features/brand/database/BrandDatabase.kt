package com.gartenix.ilumio.mobile.concierge.features.brand.database

import com.gartenix.ilumio.mobile.concierge.features.brand.data.Brand
import com.gartenix.ilumio.mobile.concierge.repository.BaseDatabase

/**
 * The stored hotel brands.
 */
interface BrandDatabase : BaseDatabase<List<Brand>>
