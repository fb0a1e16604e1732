package com.gartenix.ilumio.mobile.concierge.view.tile.horizontal.slideshow

import androidx.recyclerview.widget.LinearLayoutManager
import com.gartenix.ilumio.mobile.concierge.R
import com.gartenix.ilumio.mobile.concierge.view.tile.list.HorizontalRecyclerView

internal class ChangeSlideRunnable(private val view: SlideshowHorizontalTilesView) : Runnable {

    /**
     * A tick is skipped while the user drags, before the list or its adapter exists, or while an
     * earlier smooth scroll is still running.
     */
    private val isSlideDisabled: Boolean
        get() = view.isUserScrolling ||
                view.findViewById<HorizontalRecyclerView>(R.id.horizontal_tiles_recycler) == null ||
                view.findViewById<HorizontalRecyclerView>(R.id.horizontal_tiles_recycler).adapter == null ||
                view.findViewById<HorizontalRecyclerView>(R.id.horizontal_tiles_recycler)?.layoutManager?.isSmoothScrolling == true

    // Next slide, wrapping back to the first one when the last position is reached
    private val slidePosition: Int
        get() {
            val recyclerView = view.findViewById<HorizontalRecyclerView>(R.id.horizontal_tiles_recycler)

            // With one tile per page, first visible + 1 is the next slide. Example: itemCount 5,
            // first visible 4 gives 5, equal to itemCount, so 0 is returned.
            val currentPosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() + 1

            return if (currentPosition >= view.itemCount) {
                0
            } else {
                currentPosition
            }
        }

    override fun run() {
        if (isSlideDisabled) {
            return
        }

        val slidePosition = slidePosition

        // This runs on the executor thread, so the scroll is posted to the view's UI thread.
        view.post {
            try {
                view.findViewById<HorizontalRecyclerView>(R.id.horizontal_tiles_recycler).smoothScrollToPosition(slidePosition)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
