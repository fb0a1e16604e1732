/*
 * Turns one FAQ server response into the list of items shown.
 */
package com.gartenix.ilumio.mobile.concierge.features.faq

import com.gartenix.ilumio.mobile.concierge.data.network.data.faq.FaqDataResponse

interface IFaqItemsMapper {
    fun map(response: FaqDataResponse): List<FaqItem>
}
