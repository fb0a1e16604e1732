/*
 * Horizontal tile row for the main dashboard that adjusts HorizontalTilesView through overrides.
 * These overrides supply its own divider decoration, its own sub-tile adapter and zero padding, so
 * the row's spacing and item layout come from here.
 */
package com.gartenix.tac.mobile.concierge.features.dashboard.main.horizontal

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.gartenix.ilumio.mobile.concierge.ui.TextView
import com.gartenix.ilumio.mobile.concierge.utils.ViewUtils
import com.gartenix.ilumio.mobile.concierge.view.tile.horizontal.HorizontalTilesView
import com.gartenix.ilumio.mobile.concierge.view.tile.horizontal.SubTilesAdapter
import com.gartenix.tac.mobile.concierge.R
import com.gartenix.tac.mobile.concierge.features.dashboard.main.AtlantisMainDashboardDividerItemDecoration

class AtlantisMainHorizontalTilesView : HorizontalTilesView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun getDefaultItemDecoration(): RecyclerView.ItemDecoration {
        // Passes the horizontal orientation constant on to the Atlantis divider decoration.
        return AtlantisMainDashboardDividerItemDecoration(context, DividerItemDecoration.HORIZONTAL)
    }

    override fun setTileTitle(title: String) {
        val titleView = findViewById<TextView>(R.id.horizontal_tiles_title)
        // The text is set before the visibility check, so an empty title still clears any old
        // text.
        titleView.text = title
        ViewUtils.showIfNotEmpty(findViewById<TextView>(R.id.horizontal_tiles_title), title)
    }

    override fun getSubItemsAdapter(): SubTilesAdapter = AtlantisMainSubTilesAdapter()

    /**
     * Reports a padding dimension of 0 to the base view.
     */
    override fun getPaddingDim() = 0
}
