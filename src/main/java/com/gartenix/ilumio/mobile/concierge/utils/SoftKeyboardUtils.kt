package com.gartenix.ilumio.mobile.concierge.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object SoftKeyboardUtils {

    /**
     * Hides the soft keyboard of the activity's focused view; nothing happens without one.
     */
    fun hideKeyboard(activity: Activity?) {
        hideKeyboard(activity?.currentFocus)
    }

    fun hideKeyboard(view: View?) {
        if (view == null) return
        val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
