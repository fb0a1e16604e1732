package com.gartenix.ilumio.mobile.concierge.utils.extensions

import android.view.View
import android.widget.TextView

/**
 * Shows the text, or hides the view when the text is null or blank.
 */
fun TextView.setTextOrHideOnBlank(text: String?) {
    if (text.isNullOrBlank()) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
        this.text = text
    }
}
