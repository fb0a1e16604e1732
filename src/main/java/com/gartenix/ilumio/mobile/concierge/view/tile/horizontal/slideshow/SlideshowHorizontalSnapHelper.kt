/*
 * Snaps a horizontal list so that a child's left edge lines up with the recycler's start padding,
 * and makes a fling move one item. Vertical layout managers fall back to the LinearSnapHelper
 * behaviour. The orientation helper and the child count are cached on first use and kept from then
 * on, so later calls reuse the values taken from the first layout manager seen.
 */
package com.gartenix.ilumio.mobile.concierge.view.tile.horizontal.slideshow

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

class SlideshowHorizontalSnapHelper : LinearSnapHelper() {

    private var orientationHelper: OrientationHelper? = null
    private var childCount = 0

    private fun getHorizontalOrientationHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper =
            orientationHelper ?: OrientationHelper
                    .createHorizontalHelper(layoutManager)
                    .also { orientationHelper = it }

    /**
     * A cached count of 0 counts as not cached, so the layout manager is asked again until it
     * reports a non-zero count, which then sticks.
     */
    private fun getChildCount(layoutManager: RecyclerView.LayoutManager): Int = childCount.takeIf { it != 0 }
            ?: run { layoutManager.childCount.also { childCount = it } }

    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        // GridLayoutManager extends LinearLayoutManager, so it is excluded explicitly. A null
        // recycler passes through to detach.
        if (recyclerView != null && (recyclerView.layoutManager !is LinearLayoutManager || recyclerView.layoutManager is GridLayoutManager)) {
            throw IllegalStateException("GravityPagerSnapHelper needs a RecyclerView with a LinearLayoutManager")
        }
        super.attachToRecyclerView(recyclerView)
    }

    override fun calculateDistanceToFinalSnap(
            layoutManager: RecyclerView.LayoutManager,
            targetView: View
    ): IntArray? = if (layoutManager.canScrollHorizontally())
        /**
         * The x distance is the child's decorated start minus the start padding. For example, a
         * child at 40 with padding 16 scrolls by 24; y is always 0.
         */
        intArrayOf(distanceToStart(targetView, getHorizontalOrientationHelper(layoutManager)), 0)
    else
        super.calculateDistanceToFinalSnap(layoutManager, targetView)

    private fun distanceToStart(targetView: View, orientationHelper: OrientationHelper) =
            orientationHelper.getDecoratedStart(targetView) - orientationHelper.startAfterPadding

    override fun findTargetSnapPosition(
            layoutManager: RecyclerView.LayoutManager?,
            velocityX: Int,
            velocityY: Int
    ): Int {
        // A positive velocityX takes the first visible item plus one; zero or a negative value
        // takes the last visible item minus one. With items 3 to 5 visible, both directions give
        // 4.
        val bestPos = if (velocityX > 0) {
            (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        } else {
            (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        }
        // With nothing visible, no target is computed, so no ±1 offset is added to -1.
        if (bestPos == RecyclerView.NO_POSITION) {
            return RecyclerView.NO_POSITION
        }

        return bestPos +
                if (velocityX > 0) 1
                else -1
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? =
            if (layoutManager.canScrollHorizontally())
                findStartView(layoutManager, getHorizontalOrientationHelper(layoutManager))
            else super.findSnapView(layoutManager)

    private fun findStartView(
            layoutManager: RecyclerView.LayoutManager,
            orientationHelper: OrientationHelper
    ): View? {
        // This reads the cached count, which is the number of attached child views and not the
        // adapter's item count.
        val childCount = getChildCount(layoutManager)
        if (childCount == 0) {
            return null
        }

        var startView: View? = null
        if (layoutManager is LinearLayoutManager) {
            val lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition()
            val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
            // No snap view is chosen when the last completely visible position equals childCount -
            // 1, or when there is no first visible item.
            if (!isStartOrEndOfList(childCount, lastVisibleItem, firstVisibleItem)) {
                val firstChild = layoutManager.findViewByPosition(firstVisibleItem)
                startView = when {
                    // With a first child 200 wide, an end at 120 (at least 100) snaps back to that
                    // child. An end at 80 moves on to the next position, unless that is the end of
                    // the list or the first child's start is already 0.
                    shouldSnapToCurrentChild(orientationHelper, firstChild) -> firstChild
                    !isEndOfList(childCount, lastVisibleItem) && orientationHelper.getDecoratedStart(firstChild) != 0 ->
                        layoutManager.findViewByPosition(firstVisibleItem + 1)
                    else -> null
                }
            }
        }
        return startView
    }

    /**
     * All three conditions must hold. A start padding of 0 therefore never snaps back to the
     * current child.
     */
    private fun shouldSnapToCurrentChild(orientationHelper: OrientationHelper, child: View?): Boolean =
            orientationHelper.getDecoratedEnd(child) >= orientationHelper.getDecoratedMeasurement(child) / 2 &&
                    orientationHelper.getDecoratedEnd(child) > 0 && orientationHelper.startAfterPadding != 0

    private fun isStartOrEndOfList(childCount: Int, lastVisibleItem: Int, firstVisibleItem: Int) =
            (isEndOfList(childCount, lastVisibleItem) || (firstVisibleItem == RecyclerView.NO_POSITION))

    /**
     * Adapter positions are compared here with the attached child count from getChildCount.
     */
    private fun isEndOfList(childCount: Int, lastVisibleItem: Int) = lastVisibleItem == childCount - 1
}
