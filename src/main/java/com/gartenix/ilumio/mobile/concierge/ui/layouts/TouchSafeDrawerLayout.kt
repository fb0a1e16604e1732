/*
 * Extends the drawer layout with a guard around touch interception: the base class decides as
 * usual, and the override steps in only when it throws one of two exception types. The three
 * constructors forward unchanged, so the view can be built in code or inflated from XML.
 */
package com.gartenix.ilumio.mobile.concierge.ui.layouts

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.drawerlayout.widget.DrawerLayout
import timber.log.Timber

/**
 * [DrawerLayout] that logs and ignores exceptions thrown while intercepting touch events
 */
class TouchSafeDrawerLayout : DrawerLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        try {
            super.onInterceptTouchEvent(ev)
        } catch (iae: IllegalArgumentException) {
            Timber.e("DrawerLayout IllegalArgumentException onInterceptTouchEvent: ${iae.message}")
            // Returning false means the drawer does not claim the gesture, so the event continues
            // to the child views.
            false
        } catch (e: ArrayIndexOutOfBoundsException) {
            Timber.e("DrawerLayout ArrayIndexOutOfBoundsException onInterceptTouchEvent: ${e.message}")
            false
        }
}
