/*
 * Builds a PhotoTaker bound to an activity, a fragment and the callbacks that receive its result.
 */
package com.gartenix.ilumio.mobile.concierge.logic.photos

import android.app.Activity
import androidx.fragment.app.Fragment

interface PhotoTakerFactory {
    fun factory(activity: Activity, fragment: Fragment, callbacks: PhotoTakerCallbacks): PhotoTaker
}
