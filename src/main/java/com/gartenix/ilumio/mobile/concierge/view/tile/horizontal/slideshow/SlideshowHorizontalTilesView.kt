/*
 * Turns the endless horizontal tile strip into a slideshow that shows one tile per page and
 * advances by itself. setSubItems caches the adapter's item count, attaches the snap helper and
 * installs the touch listener. Attaching to a window starts a single-thread scheduled executor
 * that runs ChangeSlideRunnable on a timer, and detaching stops it. The runnable reads itemCount
 * and isUserScrolling from this view, so these fields are shared between the touch listener, the
 * scheduler thread and the view. The slideshow only starts on attach, so items must already be set
 * by then.
 */
package com.gartenix.ilumio.mobile.concierge.view.tile.horizontal.slideshow

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.gartenix.ilumio.mobile.concierge.R
import com.gartenix.ilumio.mobile.concierge.view.tile.horizontal.SubTilesAdapter
import com.gartenix.ilumio.mobile.concierge.view.tile.horizontal.endless.EndlessHorizontalTilesView
import com.gartenix.ilumio.mobile.concierge.view.tile.list.HorizontalRecyclerView
import com.gartenix.ilumio.mobile.concierge.view.tile.list.tileslist.TilesListElement
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

class SlideshowHorizontalTilesView : EndlessHorizontalTilesView {

    companion object {
        /**
         * Used both as the initial delay and as the period, so the first slide change comes 10
         * seconds after attach and then every 10 seconds.
         */
        private const val CHANGE_SLIDE_DELAY_SECONDS = 10
    }

    /**
     * Stays 0 when the adapter is null; the slideshow starts only when it is above 1, and the
     * runnable wraps back to 0 once the next position reaches it.
     */
    internal var itemCount: Int = 0
    /**
     * Written by the touch listener and read by the runnable on the executor thread; it is true
     * only from a MOVE event until the next event of any other kind.
     */
    internal var isUserScrolling: Boolean = false

    /**
     * A single instance is reused by every start of the slideshow.
     */
    private val changeSlideRunnable: Runnable = ChangeSlideRunnable(this)

    private var scheduledExecutorService: ScheduledExecutorService? = null
    private var scheduledFuture: ScheduledFuture<*>? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)

    override fun setSubItems(category: TilesListElement, subItems: List<TilesListElement>) {
        super.setSubItems(category, subItems)

        itemCount = findViewById<HorizontalRecyclerView>(R.id.horizontal_tiles_recycler).adapter?.itemCount ?: 0

        attachSnapHelper()
        setRecyclerViewTouchListener()
    }

    // Slides are not changed while the user is dragging the list
    private fun setRecyclerViewTouchListener() {
        findViewById<HorizontalRecyclerView>(R.id.horizontal_tiles_recycler).setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_MOVE -> isUserScrolling = true
                else -> isUserScrolling = false
            }

            // Returning false leaves the event unconsumed, so the recycler's own drag scrolling
            // still runs.
            return@setOnTouchListener false
        }
    }

    private fun attachSnapHelper() {
        // SnapHelper.attachToRecyclerView throws IllegalStateException when a fling listener is
        // already set, so clearing it lets a new helper attach on every setSubItems call.
        findViewById<HorizontalRecyclerView>(R.id.horizontal_tiles_recycler).onFlingListener = null
        SlideshowHorizontalSnapHelper().attachToRecyclerView(findViewById(R.id.horizontal_tiles_recycler))
    }

    private fun canSlideshowBeStarted(): Boolean {
        // Requires at least two items and a LinearLayoutManager, because the runnable casts the
        // layout manager to that type to find the first visible item.
        return when {
            (itemCount > 1) && (findViewById<HorizontalRecyclerView>(R.id.horizontal_tiles_recycler).layoutManager is LinearLayoutManager ||
                    findViewById<HorizontalRecyclerView>(R.id.horizontal_tiles_recycler).layoutManager is GridLayoutManager) -> true
            else -> false
        }
    }

    override fun calculateItemsPerPage() {
        // With one item per page, the first visible position + 1 is the next slide.
        setItemsPerPage(1)
    }

    private fun startSlideShow() {
        // Stopping first keeps a repeated attach from leaving a second executor running.
        stopSlideShow()
        // A new executor is created each time because a shut-down executor cannot be reused.
        scheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
        scheduledFuture = scheduledExecutorService?.scheduleAtFixedRate(
            changeSlideRunnable,
            CHANGE_SLIDE_DELAY_SECONDS.toLong(),
            CHANGE_SLIDE_DELAY_SECONDS.toLong(),
            TimeUnit.SECONDS
        )
    }

    private fun stopSlideShow() {
        scheduledFuture?.run {
            // cancel(true) interrupts a run that is in progress, and shutdownNow then ends the
            // executor's thread.
            cancel(true)
            scheduledFuture = null
            scheduledExecutorService?.shutdownNow()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (canSlideshowBeStarted()) {
            startSlideShow()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopSlideShow()
    }

    override fun getSubItemsAdapter(): SubTilesAdapter = SlideshowSubTilesAdapter()
}
