/*
 * Sub-tile adapter that only swaps in the main dashboard's own item layout for horizontal tiles.
 */
package com.gartenix.tac.mobile.concierge.features.dashboard.main.horizontal

import com.gartenix.ilumio.mobile.concierge.view.tile.horizontal.SubTilesAdapter
import com.gartenix.tac.mobile.concierge.R

class AtlantisMainSubTilesAdapter : SubTilesAdapter() {

    override fun getTilesItemLayout() = R.layout.view_main_horizontal_tiles_item
}
