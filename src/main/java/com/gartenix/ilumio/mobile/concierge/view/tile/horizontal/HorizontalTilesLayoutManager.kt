/*
 * Pages a horizontal RecyclerView through LinearLayoutPagerManager, giving it the gap between
 * tiles and a smooth scroll that picks, on each call, which edge the target tile lands on.
 */
package com.gartenix.ilumio.mobile.concierge.view.tile.horizontal

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.gartenix.ilumio.mobile.concierge.adapter.common.LinearLayoutPagerManager

class HorizontalTilesLayoutManager(context: Context, itemsPerPage: Int, private var itemsSpacing: Int) :
		LinearLayoutPagerManager(context, RecyclerView.HORIZONTAL, false, itemsPerPage) {

	/**
	 * Spacing arrives from HorizontalTilesView already doubled from its margin.
	 */
	override fun getItemSeparatorWidth(): Int = itemsSpacing

	override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
		val linearSmoothScroller: LinearSmoothScroller = object : LinearSmoothScroller(recyclerView.context) {
			override fun getHorizontalSnapPreference(): Int {
				// Compares the target with the first visible item when the scroller asks: target 7
				// with item 3 first visible snaps to the start edge, while a target at or before
				// the first visible item snaps to the end edge.
				return if (position > findFirstVisibleItemPosition())
					LinearSmoothScroller.SNAP_TO_START
				else
					LinearSmoothScroller.SNAP_TO_END
			}
		}
		linearSmoothScroller.targetPosition = position
		startSmoothScroll(linearSmoothScroller)
	}
}
