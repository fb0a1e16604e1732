package com.gartenix.ilumio.mobile.concierge.logic.photos

import android.content.Intent

/**
 * Takes a photo with the camera; the host forwards its activity result to handlePhoto.
 */
interface PhotoTaker {
    fun takePhotoFromCamera()
    fun handlePhoto(requestCode: Int, resultCode: Int, data: Intent?)
}
