/*
 * Horizontal row of oval dots that marks which page is shown. setIndicatorsCount must run first.
 * It rebuilds one square child view per page, and each child gets its own background built from a
 * normal and a selected oval. selectTab then marks one child as selected, and that background
 * changes the child's look.
 */
package com.gartenix.ilumio.mobile.concierge.ui.indicators

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

import com.gartenix.ilumio.mobile.concierge.ui.R
import com.gartenix.ilumio.mobile.concierge.utils.DrawableUtils

class DotsIndicator : LinearLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setIndicatorsCount(dots: Int) {
        // Clearing first makes a repeated call replace the dots instead of appending to them.
        removeAllViews()
        for (index in 0 until dots) {
            val view = View(context)

            val params = LinearLayout.LayoutParams(
                resources.getDimensionPixelSize(R.dimen.global_indicator_size),
                resources.getDimensionPixelSize(R.dimen.global_indicator_size),
            )

            val margin = resources.getDimensionPixelSize(R.dimen.global_indicator_margin)
            params.setMargins(margin, margin, margin, margin)
            view.layoutParams = params

            applyDotsPagesIndicator(view)

            addView(view)
        }

        // A single page or no page needs no indicator, so the row is hidden. For example, 1 dot
        // gives GONE and 3 dots give VISIBLE.
        visibility = if (dots <= 1) GONE else VISIBLE

        invalidate()
    }

    fun applyDotsPagesIndicator(pageIndicator: View) {
        val normal = createOval(ContextCompat.getColor(context, R.color.dots_indicator_normal))
        val selected = createOval(ContextCompat.getColor(context, R.color.dots_indicator_selected))

        pageIndicator.background = DrawableUtils.DrawableSelectorBuilder(normal)
            .setSelected(selected)
            .build()
    }

    /**
     * position must lie in 0 until the current child count. Outside that range getChildAt returns
     * null and the call fails.
     */
    fun selectTab(position: Int) {
        val child = this.childCount
        for (i in 0 until child) {
            val v = getChildAt(i)
            v.isSelected = false
        }

        getChildAt(position).isSelected = true
        invalidate()
    }

    companion object {
        @JvmOverloads
        fun createOval(@ColorInt backgroundColor: Int, borderColor: Int = backgroundColor): Drawable {
            val oval = GradientDrawable()
            oval.shape = GradientDrawable.OVAL
            oval.setColor(backgroundColor)
            oval.setStroke(2, borderColor)
            return oval
        }
    }
}
