package com.gartenix.ilumio.mobile.concierge.data.database.model.dictionaries

import com.activeandroid.Model
import com.activeandroid.annotation.Column
import com.gartenix.ilumio.mobile.concierge.data.network.data.dictionaries.CountryData

/**
 * A stored country of the reservation system's dictionary: its code and display name.
 */
class CountryModel @JvmOverloads constructor(
    @Column var code: String? = null,
    @Column var name: String? = null
) : Model() {

    constructor(data: CountryData) : this(data.code, data.name)
}
