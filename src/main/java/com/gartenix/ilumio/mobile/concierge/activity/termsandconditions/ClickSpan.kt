/*
 * Forwards taps on a text span to an optional no-argument listener; a null listener ignores them.
 */
package com.gartenix.ilumio.mobile.concierge.activity.termsandconditions

import android.text.style.ClickableSpan
import android.view.View

class ClickSpan(private val mListener: OnClickListener?) : ClickableSpan() {

    override fun onClick(widget: View) {
        mListener?.onClick()
    }

    interface OnClickListener {

        fun onClick()
    }
}
