/*
 * Holds no state and builds a new PhotoTakerImpl on every call from the given activity, fragment
 * and callbacks.
 */
package com.gartenix.ilumio.mobile.concierge.logic.photos

import android.app.Activity

import androidx.fragment.app.Fragment

import javax.inject.Inject

class PhotoTakerFactoryImpl @Inject constructor() : PhotoTakerFactory {
    override fun factory(
        activity: Activity,
        fragment: Fragment,
        callbacks: PhotoTakerCallbacks
    ): PhotoTaker =
        PhotoTakerImpl(fragment, activity, callbacks)
}
