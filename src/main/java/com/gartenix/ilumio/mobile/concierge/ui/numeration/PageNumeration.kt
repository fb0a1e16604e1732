/*
 * Draws a horizontal row of page indicators for a ViewPager and marks the current page. attachTo
 * reads the page count and has the delegate inflate one indicator per page and select the first.
 * It then registers the delegate's listener, so each later page change calls selectPage. The
 * indicator layout comes from the pageLayout attribute and defaults to a dot layout.
 */
package com.gartenix.ilumio.mobile.concierge.ui.numeration

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.viewpager.widget.ViewPager
import com.gartenix.ilumio.mobile.concierge.ui.R

class PageNumeration @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), PageNumerationDelegate.View {

    @get:LayoutRes
    private var pageLayout: Int

    private val pageNumerationDelegate = PageNumerationDelegate(this)

    init {
        orientation = HORIZONTAL

        // The attribute must be read before recycle, because the TypedArray cannot be used after
        // it is returned.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PageNumeration)
        pageLayout = typedArray.getResourceId(R.styleable.PageNumeration_pageLayout, R.layout.page_dot)
        typedArray.recycle()
    }

    fun attachTo(pager: ViewPager) {
        // A pager with no adapter counts as zero pages, so no indicators are drawn.
        val pagesAmount = pager.adapter?.count ?: 0
        pageNumerationDelegate.drawPages(pagesAmount)

        pager.addOnPageChangeListener(pageNumerationDelegate.pageChangeListener)
    }

    override fun drawPage(idx: Int) {
        // idx is not used here. Each call appends one child, so children match pages by the order
        // of the calls.
        inflate(context, pageLayout, this)
    }

    /**
     * Clears every child first so that only one indicator stays selected. An idx with no child,
     * such as 0 when there are no pages, selects nothing.
     */
    override fun selectPage(idx: Int) {
        repeat(childCount) {
            getChildAt(it).isSelected = false
        }

        getChildAt(idx)?.isSelected = true
    }
}
