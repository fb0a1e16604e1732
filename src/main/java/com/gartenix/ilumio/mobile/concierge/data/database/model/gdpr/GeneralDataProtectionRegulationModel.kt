/*
 * Rows come from a GdprResponse, taking its gdpr field as body, or from the no-argument overload
 * that @JvmOverloads generates, which leaves body null.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.model.gdpr

import com.activeandroid.Model
import com.activeandroid.annotation.Column
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.gartenix.ilumio.mobile.concierge.data.network.response.gdpr.GdprResponse

/**
 * The stored GDPR text (HTML, per language).
 */
class GeneralDataProtectionRegulationModel @JvmOverloads constructor(
    @Column var body: MultiLang? = null
) : Model() {

    constructor(response: GdprResponse) : this(response.gdpr)
}
