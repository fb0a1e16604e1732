package com.gartenix.ilumio.mobile.concierge.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * Copies texts (a phone number, an e-mail address) to the clipboard.
 */
object ClipboardUtils {
    fun copyToClipboard(context: Context, text: String?) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
    }
}
