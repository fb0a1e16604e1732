/*
 * Makes a gradient horizontal tiles row scroll as if it never ends. After sub items are set, it
 * jumps the recycler to a start position near Int.MAX_VALUE / 2. On each scroll callback it reads
 * the visible positions and jumps again when either end of the range is reached. The start
 * position is kept in a field shared by setSubItems and the scroll check, and stays 0 until a
 * non-empty list has been set.
 */
package com.gartenix.ilumio.mobile.concierge.view.tile.horizontal.endless

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.gartenix.ilumio.mobile.concierge.R
import com.gartenix.ilumio.mobile.concierge.adapter.common.LinearLayoutPagerManager
import com.gartenix.ilumio.mobile.concierge.view.tile.horizontal.SubTilesAdapter
import com.gartenix.ilumio.mobile.concierge.view.tile.horizontal.gradient.GradientHorizontalTilesView
import com.gartenix.ilumio.mobile.concierge.view.tile.list.HorizontalRecyclerView
import com.gartenix.ilumio.mobile.concierge.view.tile.list.tileslist.TilesListElement

open class EndlessHorizontalTilesView : GradientHorizontalTilesView {

    private var endlessScrollStartPosition = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun getSubItemsAdapter(): SubTilesAdapter = EndlessSubTilesAdapter()

    override fun setSubItems(category: TilesListElement, subItems: List<TilesListElement>) {
        super.setSubItems(category, subItems)
        // Nothing is scrolled before an adapter is attached or while there are no sub items. The
        // same start position goes to both the view and its layout manager.
        if (findViewById<HorizontalRecyclerView>(R.id.horizontal_tiles_recycler).adapter != null &&
            subItems.isNotEmpty()
        ) {
            setEndlessScrollStartPosition()
            findViewById<HorizontalRecyclerView>(R.id.horizontal_tiles_recycler)
                .scrollToPosition(endlessScrollStartPosition)
            findViewById<HorizontalRecyclerView>(R.id.horizontal_tiles_recycler).layoutManager
                ?.scrollToPosition(endlessScrollStartPosition)
        }
    }

    // Starts near the middle of the virtual item range so the list can be scrolled both ways
    private fun setEndlessScrollStartPosition() {
        // Worked example: Int.MAX_VALUE / 2 is 1073741823; with 5 sub items, 1073741823 % 5 = 3,
        // giving 1073741826. This runs only after the non-empty check in setSubItems, so the
        // divisor is not zero.
        endlessScrollStartPosition = (Int.MAX_VALUE / 2 % subItems.size) + Int.MAX_VALUE / 2
    }

    /**
     * The parent's listener work runs first, and the endless check follows on every call.
     */
    override fun getSubItemsScrollListener(recyclerView: RecyclerView) {
        super.getSubItemsScrollListener(recyclerView)
        // The cast throws ClassCastException unless the recycler's layout manager is a
        // LinearLayoutPagerManager.
        val layoutManager =
            findViewById<HorizontalRecyclerView>(R.id.horizontal_tiles_recycler).layoutManager as LinearLayoutPagerManager
        // The first position must be completely visible, but the last only partly. With no such
        // item, the result is RecyclerView.NO_POSITION (-1), which triggers neither branch below.
        val firstItem = layoutManager.findFirstCompletelyVisibleItemPosition()
        val lastItem = layoutManager.findLastVisibleItemPosition()
        checkEndlessScrollPosition(recyclerView, firstItem, lastItem)
    }

    private fun checkEndlessScrollPosition(recyclerView: RecyclerView, firstItem: Int, lastItem: Int) {
        when {
            // If the last position is Int.MAX_VALUE, the list jumps back to 0. If the first is 0,
            // it jumps forward to the stored start. The first branch wins when both hold.
            lastItem == Int.MAX_VALUE -> recyclerView.scrollToPosition(0)
            firstItem == 0 -> recyclerView.scrollToPosition(endlessScrollStartPosition)
        }
    }
}
