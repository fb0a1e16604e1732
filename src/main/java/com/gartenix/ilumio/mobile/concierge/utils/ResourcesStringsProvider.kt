/*
 * Implements StringsProvider by resolving string resource IDs through an injected Android Context.
 */
package com.gartenix.ilumio.mobile.concierge.utils

import android.content.Context
import javax.inject.Inject

class ResourcesStringsProvider @Inject constructor(private val context: Context) : StringsProvider {

    override fun getString(stringRes: Int): String = context.getString(stringRes)
}
