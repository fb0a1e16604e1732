/*
 * A HorizontalTilesView that changes only the sub-tile adapter, handing back a
 * CarouselSubTilesAdapter. The three constructors pass their arguments to the matching base
 * constructors unchanged.
 */
package com.gartenix.ilumio.mobile.concierge.view.tile.horizontal.carousel

import android.content.Context
import android.util.AttributeSet
import com.gartenix.ilumio.mobile.concierge.view.tile.horizontal.HorizontalTilesView
import com.gartenix.ilumio.mobile.concierge.view.tile.horizontal.SubTilesAdapter

/**
 * Horizontal tiles shown as carousel items (view_horizontal_tiles_carousel_item).
 */
open class CarouselHorizontalTilesView : HorizontalTilesView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Builds a new adapter on every call.
     */
    override fun getSubItemsAdapter(): SubTilesAdapter = CarouselSubTilesAdapter()
}
