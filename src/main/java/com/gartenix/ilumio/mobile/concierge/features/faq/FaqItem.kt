/*
 * One FAQ entry; `isAnswerVisible` is mutable so the open state survives rebinding.
 */
package com.gartenix.ilumio.mobile.concierge.features.faq

data class FaqItem(val question: String, val answerHtml: String, var isAnswerVisible: Boolean = false)
