/*
 * On every scroll, rescales a chosen child view inside each visible RecyclerView item. The factor
 * comes from getGaussianScale, given the item's horizontal center and the list's horizontal
 * center.
 */
package com.gartenix.ilumio.mobile.concierge.view.recycler

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.gartenix.ilumio.mobile.concierge.utils.math.getGaussianScale

class StretchOnScrollListener(private val viewId: Int) :RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        for (i in 0 until recyclerView.childCount) {
            val scale = getGaussianScale(
                    0.05,
                    recyclerView.width / 2.0,
                    100.toDouble(),
                    (recyclerView.getChildAt(i).left + recyclerView.getChildAt(i).right) / 2.0,
                    1.toDouble()
            )

            val view = recyclerView.getChildAt(i).findViewById<View>(viewId)
            // With the pivot at the bottom edge, the view's base stays fixed while it grows or
            // shrinks upward.
            view.pivotY = view.height.toFloat()
            view.scaleX = scale.toFloat()
            view.scaleY = scale.toFloat()
        }
    }
}
