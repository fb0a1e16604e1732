/*
 * Four tile display flags, all false by default; JvmOverloads adds shorter constructors for Java
 * callers.
 */
package com.gartenix.ilumio.mobile.concierge.adapter

data class AdapterTileOptions @JvmOverloads constructor(
    val isShadowVisible: Boolean = false,
    val isTitleBackgroundVisible: Boolean = false,
    val isShadowInDefaultColor: Boolean = false,
    val isDashboardAllCaps: Boolean = false
)
