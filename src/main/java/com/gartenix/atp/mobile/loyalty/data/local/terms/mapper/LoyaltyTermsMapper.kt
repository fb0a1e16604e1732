/*
 * Turns a terms response into the local model, always with id 0, and with an empty MultiLang when
 * the body is missing.
 */
package com.gartenix.atp.mobile.loyalty.data.local.terms.mapper

import com.gartenix.atp.mobile.loyalty.data.local.terms.model.LoyaltyTerms
import com.gartenix.atp.mobile.loyalty.data.network.terms.response.LoyaltyTermsResponse
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang

object LoyaltyTermsMapper {

    fun map(from: LoyaltyTermsResponse) : LoyaltyTerms {
        return LoyaltyTerms (
                0,
                from.body ?: MultiLang("")
        )
    }
}
