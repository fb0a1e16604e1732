/*
 * Wraps a click action so that, when isSafe is true, any click arriving within 650 ms of the last
 * accepted one is dropped and a fast double tap runs the action once; with isSafe false every
 * click runs it.
 */
package com.gartenix.ilumio.mobile.concierge.ui.utils

import android.view.View

private const val SAFE_INTERVAL = 650

class SafeOnClickListener(private val isSafe: Boolean, private val action: (View) -> Unit) : View.OnClickListener {
    private var lastClickTimestamp: Long = 0

    override fun onClick(clickedView: View) {
        if (!isSafe) {
            action(clickedView)

        } else {
            val currentTime = System.currentTimeMillis()
            // Zero means no click has been accepted yet. For example, if a click is accepted at
            // 1000, a click at 1600 is ignored, and so is one at exactly 1650. One at 1700 runs.
            // Only accepted clicks move the timestamp.
            if (lastClickTimestamp == 0L
                    || currentTime - lastClickTimestamp > SAFE_INTERVAL) {
                action(clickedView)
                lastClickTimestamp = currentTime
            }
        }
    }
}
