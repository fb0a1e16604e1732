/*
 * Keeps the page count and the pager listener apart from the view that draws the indicators.
 * drawPages asks the view to draw each index from 0 to size − 1. It then selects page 0 through
 * the same listener the pager calls on later page changes.
 */
package com.gartenix.ilumio.mobile.concierge.ui.numeration

import androidx.viewpager.widget.ViewPager

class PageNumerationDelegate(
    private val view: View
) {
    interface View {
        fun drawPage(idx: Int)
        fun selectPage(idx: Int)
    }

    /**
     * Public and mutable. The no-argument drawPages draws whatever count is stored here.
     */
    var size: Int = 0

    val pageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageSelected(position: Int) {
            view.selectPage(position)
        }

        // Only page selection matters here, so the scroll callbacks are left empty.
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }
    }

    fun drawPages() {
        repeat(size) { view.drawPage(it) }
        pageChangeListener.onPageSelected(0)
    }

    fun drawPages(size: Int) {
        this.size = size
        drawPages()
    }
}
