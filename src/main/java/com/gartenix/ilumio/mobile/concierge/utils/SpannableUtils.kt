/*
 * Appends text to a SpannableStringBuilder and can style exactly the appended range.
 */
package com.gartenix.ilumio.mobile.concierge.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.CharacterStyle

object SpannableUtils {

    fun append(builder: SpannableStringBuilder, span: CharacterStyle, text: String) {
        builder.append(text)
        // Builder "ab" plus bold "cd" gets a span over [2, 4); EXCLUSIVE_INCLUSIVE makes a later
        // plain append at the end join the span.
        builder.setSpan(
                span,
                builder.length - text.length,
                        builder.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
    }

    fun append(builder: SpannableStringBuilder, text: String) {
        builder.append(text)
    }
}
