/*
 * Contracts pairing a view that reports errors and toasts with a presenter attached to and
 * detached from it; menu position defaults to null.
 */
package com.gartenix.ilumio.mobile.concierge.mvp

import androidx.annotation.StringRes

interface MvpContract {

    interface View : AsynchronousLoaderView, EmptableView {
        fun showError()
        fun showToast(@StringRes resMes: Int)
        fun handleError(e: Throwable)
    }

    interface Presenter<T : View> {
        fun attach(view: T)
        fun detach()
        fun getBottomMenuPosition(): Int? = null
    }
}
