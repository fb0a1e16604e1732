/*
 * Receives a PhotoTaker's outcome: either the photo file or the error.
 */
package com.gartenix.ilumio.mobile.concierge.logic.photos

import java.io.File

interface PhotoTakerCallbacks {
    fun onPhotoSelected(file: File)
    fun onError(e: Throwable)
}
