/*
 * Performs a full check-in for each guest by uploading a downscaled scan of their identity
 * document together with the guest's PMS reservation ID. Per-guest results are gathered and folded
 * into one Boolean, emitted on the schedulers set by applySchedulers. A guest without a usable
 * scan file makes the whole Single fail instead of yielding false.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.checkInGuest

import android.content.Context
import android.util.Size

import com.gartenix.ilumio.mobile.concierge.data.network.response.BasePmsResponse
import com.gartenix.ilumio.mobile.concierge.data.network.rest.PmsRestApi
import com.gartenix.ilumio.mobile.concierge.features.checkin.data.PersonModel
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers
import com.gartenix.ilumio.mobile.concierge.utils.FileUtils
import com.gartenix.ilumio.mobile.concierge.utils.StringUtils
import com.gartenix.ilumio.mobile.concierge.utils.extensions.applySchedulers
import com.gartenix.ilumio.mobile.concierge.utils.images.ImageProvider

import java.io.File

import javax.inject.Inject

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import rx.Observable
import rx.Single

class FullCheckInHandler @Inject constructor(
    private val context: Context,
    private val pmsApi: PmsRestApi,
    private val imageProvider: ImageProvider,
    private val schedulers: RxJavaSchedulers
) : IFullCheckInHandler {

    companion object {
        /**
         * Every guest's scaled image is written under this one cache file name.
         */
        private const val TEMP_FILE_NAME = "document_temp_file.jpg"
        /**
         * Scan images are scaled to a bound of 2048 on both width and height before upload.
         */
        private const val MAX_DOCUMENT_PHOTO_EDGE_LENGTH = 2048
    }

    /**
     * For guests whose calls return true, false and true, none { !it } gives false. For an empty
     * list it gives true, since no result is false.
     */
    override fun handle(personModels: List<PersonModel>): Single<Boolean> {
        return Observable
            .from(personModels)
            .flatMap { guest ->
                when {
                    // A single guest missing a scan emits an error, which fails the combined
                    // result rather than counting as false.
                    documentScanNotExists(guest) ->
                        Observable.error<Boolean>(Exception("Document scan does not exist"))

                    else -> {
                        val documentPart = prepareDocumentFileRequestParam(guest)
                        val reservationIdBody = RequestBody.create(MediaType.parse("text/plain"), guest.pmsReservationId)
                        // A null response, or any status other than OK, counts as a failure for
                        // that guest.
                        pmsApi.fullCheckIn(reservationIdBody, documentPart)
                            .map { response -> response != null && response.status == BasePmsResponse.PmsResponseStatus.OK }
                            .toObservable()
                    }
                }
            }
            .toList()
            // succeeds only when every guest was checked in
            .map { results -> results.none { result -> !result } }
            .applySchedulers(schedulers)
            .toSingle()
    }

    /**
     * A scan counts as missing when its path is null, empty or names no existing file.
     */
    private fun documentScanNotExists(personModel: PersonModel): Boolean =
        personModel.documentScan == null
                || StringUtils.isEmpty(personModel.documentScan)
                || !File(personModel.documentScan!!).exists()

    private fun prepareDocumentFileRequestParam(personModel: PersonModel): MultipartBody.Part {
        // The non-null assertion relies on documentScanNotExists having already rejected null
        // paths.
        val imagePath = personModel.documentScan!!
        val edgeSize = Size(MAX_DOCUMENT_PHOTO_EDGE_LENGTH, MAX_DOCUMENT_PHOTO_EDGE_LENGTH)
        val scaledImage = imageProvider.scaleImage(context, imagePath, edgeSize)

        val cacheFile = FileUtils.getCacheFile(context, TEMP_FILE_NAME)
        val file = FileUtils.saveBitmapToCache(scaledImage, cacheFile)

        val requestFile = RequestBody.create(MediaType.parse("image/*"), file)
        // The image is sent as the multipart form field Passport, named after the cache file.
        return MultipartBody.Part.createFormData("Passport", file.name, requestFile)
    }
}
