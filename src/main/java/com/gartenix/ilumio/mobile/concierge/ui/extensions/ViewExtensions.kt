/*
 * Small View helpers that pair a content update with the visibility it implies, plus a click
 * helper that wraps the action in SafeOnClickListener.
 */
package com.gartenix.ilumio.mobile.concierge.ui.extensions

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.gartenix.ilumio.mobile.concierge.ui.utils.SafeOnClickListener

fun View.visibleIf(condition: Boolean) {
    // GONE is used, not INVISIBLE, so a hidden view also gives up its layout space.
    this.visibility = if (condition) View.VISIBLE else View.GONE
}

fun TextView.setTextWithVisibility(text: String?) {
    // Only null hides the view, and an empty string still shows it. When the view is hidden, the
    // previous text stays.
    if (text == null) {
        this.visibility = View.GONE
    } else {
        this.visibility = View.VISIBLE
        this.text = text
    }
}

fun ImageView.setImageWithVisibility(@DrawableRes imageRes: Int?) {
    // 0 is treated like null because it is never a valid resource id.
    if (imageRes == null || imageRes == 0) {
        this.visibility = View.GONE
    } else {
        this.visibility = View.VISIBLE
        this.setImageDrawable(ContextCompat.getDrawable(context, imageRes))
    }
}

fun View.onClick(safe: Boolean = true, action: ((v: View) -> Unit)) {
    setOnClickListener(SafeOnClickListener(safe, action))
}
