/*
 * Converts an FAQ response into `FaqItem`s, choosing each question and answer by the currently
 * selected language code. Every item starts collapsed because `isAnswerVisible` keeps its default.
 */
package com.gartenix.ilumio.mobile.concierge.features.faq

import com.gartenix.ilumio.mobile.concierge.data.network.data.faq.FaqDataResponse
import com.gartenix.ilumio.mobile.concierge.utils.LanguageUtilsMethods
import javax.inject.Inject

class FaqItemsMapper @Inject constructor(
        private val languageUtils: LanguageUtilsMethods
) : IFaqItemsMapper {

    override fun map(response: FaqDataResponse): List<FaqItem> {
        val languageCode = languageUtils.selectedLanguage

        return response.items.map {
            FaqItem(it.question.getValue(languageCode), it.answer.getValue(languageCode))
        }
    }
}
