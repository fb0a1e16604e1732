/*
 * A HorizontalTilesView whose only change is the sub-tile adapter, a GradientSubTilesAdapter. The
 * constructors forward to the base ones unchanged.
 */
package com.gartenix.ilumio.mobile.concierge.view.tile.horizontal.gradient

import android.content.Context
import android.util.AttributeSet
import com.gartenix.ilumio.mobile.concierge.view.tile.horizontal.HorizontalTilesView
import com.gartenix.ilumio.mobile.concierge.view.tile.horizontal.SubTilesAdapter

/**
 * Horizontal tiles whose titled tiles get a shadow gradient in the element's name colour.
 */
open class GradientHorizontalTilesView : HorizontalTilesView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Builds a new adapter on every call; EndlessSubTilesAdapter subclasses this adapter type.
     */
    override fun getSubItemsAdapter(): SubTilesAdapter = GradientSubTilesAdapter()
}
