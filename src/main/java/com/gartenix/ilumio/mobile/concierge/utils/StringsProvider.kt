/*
 * Looks up text by string resource ID; ResourcesStringsProvider implements it.
 */
package com.gartenix.ilumio.mobile.concierge.utils

interface StringsProvider {
    fun getString(stringRes: Int): String
}
