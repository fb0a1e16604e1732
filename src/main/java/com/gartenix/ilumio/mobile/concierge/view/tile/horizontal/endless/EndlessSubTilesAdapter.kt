package com.gartenix.ilumio.mobile.concierge.view.tile.horizontal.endless

import com.gartenix.ilumio.mobile.concierge.ui.adapter.infinite.utils.getRealPosition
import com.gartenix.ilumio.mobile.concierge.view.tile.horizontal.gradient.GradientSubTilesAdapter
import com.gartenix.ilumio.mobile.concierge.view.tile.list.tileslist.TilesListElement

/**
 * Sub tiles that repeat endlessly: the list reports Int.MAX_VALUE rows (none when empty) and each
 * adapter position maps onto the sub items in turn.
 */
open class EndlessSubTilesAdapter : GradientSubTilesAdapter() {

    override fun getItemCount() = if (subItems.isEmpty()) 0 else Int.MAX_VALUE

    override fun getListSubElement(position: Int): TilesListElement = subItems[getRealPosition(position, subItems)]
}
