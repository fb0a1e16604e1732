/*
 * Uses the carousel item layout in the shared SubTilesAdapter and wraps each inflated item view in
 * a CarouselSubTileViewHolder, which does all carousel-specific binding.
 */
package com.gartenix.ilumio.mobile.concierge.view.tile.horizontal.carousel

import android.view.View
import com.gartenix.ilumio.mobile.concierge.R
import com.gartenix.ilumio.mobile.concierge.view.tile.horizontal.SubTileViewHolder
import com.gartenix.ilumio.mobile.concierge.view.tile.horizontal.SubTilesAdapter

class CarouselSubTilesAdapter : SubTilesAdapter() {

    override fun getTilesItemLayout(): Int = R.layout.view_horizontal_tiles_carousel_item

    override fun getSubTileViewHolder(layout: View): SubTileViewHolder = CarouselSubTileViewHolder(layout)
}
