/*
 * Checks a podcast URL by fetching it on the IO scheduler and reporting success or failure on the
 * main thread, where the view can be touched. The response body itself is never read.
 */
package com.gartenix.ilumio.mobile.concierge.services.mediaplayer

import com.gartenix.ilumio.mobile.concierge.ConciergeApplication

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class MediaServiceGateway : MediaPlayerContract.MediaPlayerGateway {
    override fun checkPodcastData(url: String, callback: MediaPlayerContract.MediaPlayerGateway.Callback) {
        ConciergeApplication.getRestService().getPodcast(url).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ callback.onSuccess() })
                { callback.onFailure() }
    }
}
