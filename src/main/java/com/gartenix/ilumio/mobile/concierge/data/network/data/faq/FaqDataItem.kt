/*
 * Pairs a numeric id with a question and its answer, each held as MultiLang text.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.data.faq

import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang

data class FaqDataItem(
    val id: Int,
    val question: MultiLang,
    val answer: MultiLang
)
