package com.gartenix.ilumio.mobile.concierge.ui.lists

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.DividerItemDecoration

/**
 * The app's RecyclerView: the lists in the layouts use it, subclasses hook their setup into init().
 */
open class RecyclerView : androidx.recyclerview.widget.RecyclerView {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    /**
     * Runs from every constructor. Lists are laid out vertically unless a layout manager is set.
     */
    protected open fun init() {
        if (layoutManager == null) {
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
        }
    }

    /**
     * A divider line between the rows of a vertical list; setDrawable replaces the line.
     */
    open class VerticalDividerItemDecoration(context: Context) : DividerItemDecoration(context, VERTICAL)
}
