package com.gartenix.ilumio.mobile.concierge.logic.error

import androidx.annotation.StringRes

/**
 * A view that can tell the user about an error.
 */
interface BaseErrorView {
    fun onError(message: String)
    fun onError(@StringRes messageId: Int)
}
