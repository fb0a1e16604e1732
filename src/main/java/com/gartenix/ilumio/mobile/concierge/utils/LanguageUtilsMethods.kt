/*
 * Contract for changing the app language, recording whether one was chosen, and reading the
 * selected Language.
 */
package com.gartenix.ilumio.mobile.concierge.utils

import com.gartenix.ilumio.mobile.concierge.universal.model.Language

interface LanguageUtilsMethods {
    fun changeLanguageNonStatic(language: Language)

    fun setLanguageSelectedNonStatic(isLanguageSelected: Boolean)

    val selectedLanguage: Language
}
