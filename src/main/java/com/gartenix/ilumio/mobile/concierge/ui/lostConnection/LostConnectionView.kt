/*
 * A frame layout whose only content is the lost-connection layout, inflated into it when the view
 * is constructed.
 */
package com.gartenix.ilumio.mobile.concierge.ui.lostConnection

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.gartenix.ilumio.mobile.concierge.ui.R

class LostConnectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // Passing true for attachToRoot adds the inflated views directly as children of this
        // frame.
        LayoutInflater.from(context).inflate(R.layout.view_lost_connection, this, true)
    }
}
