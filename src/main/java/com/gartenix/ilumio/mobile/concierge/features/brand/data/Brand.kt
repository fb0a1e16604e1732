/*
 * Holds a brand's display data with colors as parsed Ints; every field is nullable and defaults to
 * null.
 */
package com.gartenix.ilumio.mobile.concierge.features.brand.data

import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang

data class Brand(
    val id: Long? = null,
    val name: MultiLang? = null,
    val externalUrl: MultiLang? = null,
    val primaryColor: Int? = null,
    val secondaryColor: Int? = null,
    val tertiaryColor: Int? = null,
    val imageUrl: String? = null
)
