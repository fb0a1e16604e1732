/*
 * Groups FaqDataItem entries under an id and a MultiLang title; items is an empty list when the
 * constructor omits it.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.data.faq

import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang

data class FaqDataResponse(
    val id: Int,
    val title: MultiLang,
    val items: List<FaqDataItem> = emptyList()
)
