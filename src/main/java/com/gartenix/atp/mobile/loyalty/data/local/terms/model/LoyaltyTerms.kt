/*
 * Local loyalty terms: a numeric id plus multilingual text.
 */
package com.gartenix.atp.mobile.loyalty.data.local.terms.model

import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang

data class LoyaltyTerms(
        var id: Int,
        var text: MultiLang
)
