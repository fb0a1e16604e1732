package com.gartenix.ilumio.mobile.concierge.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Gives every list item the same top and bottom margin, in dp.
 */
class TopBottomMarginDecoration(private val marginDp: Float) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val margin = (marginDp * view.resources.displayMetrics.density).toInt()
        outRect.top = margin
        outRect.bottom = margin
    }
}
