/*
 * Centered text view that shows the ViewPager position as a one-based "current/total" label.
 * setViewPager stores the pager, writes the label at once and registers
 * internalPageChangeListener, which rewrites the label through createIndicator on every page
 * change. dataSetObserver offers the same update when adapter data changes, but it runs only if
 * the owner registers it with the adapter.
 */
package com.gartenix.ilumio.mobile.concierge.ui.indicators

import android.content.Context
import android.database.DataSetObserver
import android.util.AttributeSet
import android.view.Gravity

import androidx.viewpager.widget.ViewPager

import com.gartenix.ilumio.mobile.concierge.ui.TextView

import java.util.Locale

class TextIndicator : TextView {
    internal var viewpager: ViewPager? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init()
    }

    private fun init() {
        gravity = Gravity.CENTER
    }

    fun setViewPager(viewPager: ViewPager) {
        viewpager = viewPager
        viewpager?.let {
            val selectedItem = it.currentItem

            setTextForCurrent(selectedItem, it.adapter?.count ?: 0)

            // Removing before adding keeps a single registration when setViewPager is called again
            // with the same pager.
            it.removeOnPageChangeListener(internalPageChangeListener)
            it.addOnPageChangeListener(internalPageChangeListener)
            internalPageChangeListener.onPageSelected(it.currentItem)
        }
    }

    private val internalPageChangeListener: ViewPager.OnPageChangeListener =
        object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // When the pager has no adapter or an empty one, the label stays unchanged.
                if (viewpager!!.adapter != null && viewpager!!.adapter!!.count > 0) {
                    createIndicator()
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
        }
    /*--------------------------------------------------------------------------------------------*/
    /*region                         DataObserver Implementation                                  */
    /*--------------------------------------------------------------------------------------------*/
    val dataSetObserver: DataSetObserver = object : DataSetObserver() {
        override fun onChanged() {
            super.onChanged()
            // Data changes that arrive before setViewPager are ignored.
            if (viewpager == null) return
            createIndicator()
        }
    }

    internal fun createIndicator() {
        val count = viewpager!!.adapter!!.count
        // An empty adapter makes the method return early, so the last label stays.
        if (count <= 0) return

        setTextForCurrent(viewpager!!.currentItem, count)
    }

    private fun setTextForCurrent(current: Int, size: Int) {
        // The position is zero-based, so item 2 of 5 prints "3/5". Locale.ENGLISH keeps the digits
        // ASCII whatever the device locale.
        text = String.format(Locale.ENGLISH, "%d/%d", (current + 1), size)
    }
}
