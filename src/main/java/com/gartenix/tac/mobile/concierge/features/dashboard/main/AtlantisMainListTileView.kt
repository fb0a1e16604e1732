package com.gartenix.tac.mobile.concierge.features.dashboard.main

import android.content.Context
import android.util.AttributeSet
import com.gartenix.ilumio.mobile.concierge.view.tile.list.tileslist.base.ListTileView

/**
 * Single-item row of the main dashboard: a list tile without inner padding, like the main
 * dashboard's aggregated rows (AtlantisMainHorizontalTilesView).
 */
class AtlantisMainListTileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ListTileView(context, attrs, defStyleAttr) {

    override fun getPadding(): Int = 0
}
