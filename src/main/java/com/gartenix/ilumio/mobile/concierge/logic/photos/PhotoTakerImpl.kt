/*
 * Wraps EasyImage to take a single photo with the camera and report the result.
 * takePhotoFromCamera opens the camera from the fragment. The host must then forward its activity
 * result into handlePhoto, where EasyImage resolves the result and the picked file or any error
 * goes to the callbacks.
 */
package com.gartenix.ilumio.mobile.concierge.logic.photos

import android.app.Activity
import android.content.Intent

import androidx.fragment.app.Fragment

import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource

class PhotoTakerImpl(private val fragment: Fragment,
                     private val activity: Activity,
                     private val callbacks: PhotoTakerCallbacks): PhotoTaker {

    /**
     * Built once per instance from the activity. It is set to pick at most one image and not to
     * copy captures into the public gallery folder.
     */
    private val easyImage: EasyImage = EasyImage.Builder(activity)
        .setCopyImagesToPublicGalleryFolder(false)
        .allowMultiple(false)
        .build()

    override fun takePhotoFromCamera() {
        easyImage.openCameraForImage(fragment)
    }

    override fun handlePhoto(requestCode: Int, resultCode: Int, data: Intent?) {
        easyImage.handleActivityResult(requestCode, resultCode, data, activity,
            object : DefaultCallback() {
                override fun onMediaFilesPicked(mediaFiles: Array<out MediaFile>, mediaSource: MediaSource) {
                    // The guard keeps first() from throwing on an empty array. An empty pick
                    // therefore produces no callback at all.
                    if(mediaFiles.isNotEmpty()) {
                        callbacks.onPhotoSelected(mediaFiles.first().file)
                    }
                }

                override fun onImagePickerError(error: Throwable, source: MediaSource) {
                    callbacks.onError(error)
                }

            })
    }
}
