/*
 * An endless tile adapter that changes only the item layout to the slideshow layout and inherits
 * everything else.
 */
package com.gartenix.ilumio.mobile.concierge.view.tile.horizontal.slideshow

import com.gartenix.ilumio.mobile.concierge.R
import com.gartenix.ilumio.mobile.concierge.view.tile.horizontal.endless.EndlessSubTilesAdapter

class SlideshowSubTilesAdapter : EndlessSubTilesAdapter() {

    override fun getTilesItemLayout(): Int = R.layout.view_horizontal_tiles_slideshow_item
}
