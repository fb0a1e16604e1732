/*
 * Turns playback, notification, audio-focus and error events into calls on the view and into
 * playback-status broadcasts, and logs play, pause, forward and backward analytics for the current
 * source. startPresenting stores the source id, title and index used by analytics. providePlaylist
 * stores the list that completion and notification stop handling check for. preparePlayer records
 * the track duration, which startPlaying then uses to restart a track that is almost finished. The
 * gateway answers podcast checks through a callback.
 */
package com.gartenix.ilumio.mobile.concierge.services.mediaplayer

import android.media.AudioManager

import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService

import java.util.concurrent.TimeUnit

class MediaPlayerPresenter(private val view: MediaPlayerContract.View,
                           private val analyticsService: AnalyticsService,
                           private val currentPositionProvider: (MediaPlayerContract.CurrentPositionProvider),
                           private val mediaGateway: MediaPlayerContract.MediaPlayerGateway) : MediaPlayerContract.Presenter {

    companion object {
        /**
         * Ten seconds in milliseconds, 10000.
         */
        val TIME_FRAME: Long = TimeUnit.SECONDS.toMillis(10)

        const val ERROR_UNKNOWN = 1
        const val ERROR_SERVER_DIED = 100
        const val ERROR_NOT_VALID = 200
        const val ERROR_EXTRA = 4
    }

    private var sourceId: Int = 0
    private var sourceTitle: String = ""
    private var playlist: List<MediaPlayerService.Audio>? = null
    /**
     * Stays at -1 until startPresenting, provideNextIndex or providePreviousIndex sets it.
     */
    private var audioIndex = -1

    /**
     * While this is 0, startPlaying sees duration minus position below 1000 for any position of 0
     * or more, so it resumes from 0.
     */
    private var duration: Long = 0

    override fun presentPodcastData(path: String) {
        mediaGateway.checkPodcastData(path, object : MediaPlayerContract.MediaPlayerGateway.Callback {
            override fun onSuccess() = view.setPodcastData(path)
            override fun onFailure() = view.podcastThrowError()
        })
    }

    override fun startPresenting(sourceId: Int, sourceTitle: String, audioIndex: Int) {
        this.sourceId = sourceId
        this.sourceTitle = sourceTitle
        this.audioIndex = audioIndex
    }

    override fun providePlaylist(playlist: List<MediaPlayerService.Audio>) {
        this.playlist = playlist
    }

    override fun provideCompletion(isReady: Boolean) {
        // With a playlist and isReady false it moves to the next track; in every other case it
        // pauses, broadcasts PAUSED and logs a pause.
        if (!isReady && playlist != null) view.next()
        else {
            view.pauseMedia()
            view.sendBroadcastStatus(MediaPlayerContract.PlaybackStatus.PAUSED)
            analyticsService.podcastPauseEvent(sourceId, sourceTitle)
        }
    }

    override fun stopService(audioFocus: Boolean) {
        // The service is stopped only when audioFocus is false.
        if (!audioFocus) view.stopService()
    }

    override fun presentStopAndReleaseMedia() = view.stopAndReleaseMedia()

    override fun presentRequestAudioFocus() = view.requestAudioFocus()

    override fun presentRemoveAudioFocus() = view.removeAudioFocus()

    override fun presentBroadcastWithPlaybackStatus(playbackStatus: MediaPlayerContract.PlaybackStatus) = view.sendBroadcastStatus(playbackStatus)

    override fun presentBroadcastWithMediaDurationAndPosition(duration: Long, position: Long) = view.sendBroadcastWithMediaDurationAndPosition(duration, position)

    override fun presentBroadcastWithCurrentPosition(position: Long) = view.sendBroadcastWithCurrentPosition(position)

    override fun presentBufferingBroadcast(buffer: Long) = view.sendBufferingBroadcast(buffer)

    /**
     * Leaves the prepared player paused and announces PAUSED, so playback waits for startPlaying.
     */
    override fun preparePlayer(duration: Long, position: Long) {
        this.duration = duration
        view.sendBroadcastWithMediaDurationAndPosition(duration, position)
        view.pause()
        view.sendBroadcastStatus(MediaPlayerContract.PlaybackStatus.PAUSED)
    }

    /**
     * Does nothing unless playing. For example, at position 30000 with a timeFrame of 10000 it
     * plays at 40000.
     */
    override fun forward(playerIsPlaying: Boolean, timeFrame: Long) {
        if (playerIsPlaying) {
            analyticsService.podcastForwardEvent(sourceId, sourceTitle)
            view.playAt(currentPositionProvider.get() + timeFrame)
            view.sendBroadcastStatus(MediaPlayerContract.PlaybackStatus.PLAYING)
        }
    }

    /**
     * Mirrors forward: at position 30000 with a timeFrame of 10000 it plays at 20000.
     */
    override fun backward(playerIsPlaying: Boolean, timeFrame: Long) {
        if (playerIsPlaying) {
            analyticsService.podcastBackwardEvent(sourceId, sourceTitle)
            view.playAt(currentPositionProvider.get() - timeFrame)
            view.sendBroadcastStatus(MediaPlayerContract.PlaybackStatus.PLAYING)
        }
    }

    override fun playPrevious() {
        view.back()
    }

    override fun playNext() {
        view.next()
    }

    /**
     * Releases audio focus before releasing the media, then broadcasts STOPPED and stops the
     * service.
     */
    override fun stopPlaying() {
        view.removeAudioFocus()
        view.stopAndReleaseMedia()
        view.sendBroadcastStatus(MediaPlayerContract.PlaybackStatus.STOPPED)
        view.stopService()
    }

    override fun startPlaying() {
        val timePosition = currentPositionProvider.get()
        // Tracks within one second of their end restart: with duration 120000 and position 119500
        // the gap is 500, so playback resumes at 0; at position 60000 it resumes there.
        if (duration - timePosition < 1000) view.resumeMedia(0) else view.resumeMedia(timePosition)
        view.sendBroadcastStatus(MediaPlayerContract.PlaybackStatus.PLAYING)
        analyticsService.podcastPlayEvent(sourceId, sourceTitle)
    }

    override fun pausePlaying() {
        view.pauseMedia()
        view.sendBroadcastStatus(MediaPlayerContract.PlaybackStatus.PAUSED)
        analyticsService.podcastPauseEvent(sourceId, sourceTitle)
    }

    override fun presentAudioFocusChange(audioFocus: Int, playerIsPlaying: Boolean) {
        // Focus gain restores full volume, a permanent loss stops and releases the media, a
        // transient loss pauses, and a duck lowers the volume to 0.1. Any other value is ignored.
        when (audioFocus) {
            AudioManager.AUDIOFOCUS_GAIN -> {
                //resume playback
                if (!playerIsPlaying) view.play()
                view.setMediaPlayerVolume(1.0f, 1.0f)
            }
            AudioManager.AUDIOFOCUS_LOSS -> {
                //lost focus for an unbounded amount of time: stop playback and release media player
                if (playerIsPlaying) view.stop()
                view.stopAndReleaseMedia()
            }
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT ->
                // also stop playback
                if (playerIsPlaying) view.pause()
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK ->
                //lost focus for a short time, but its ok to keep playing at an attenuated level
                if (playerIsPlaying) view.setMediaPlayerVolume(0.1f, 0.1f)
        }
    }

    /**
     * Wraps around: with 3 items, index 2 gives 0 and index 1 gives 2. With a null playlist the
     * stored index is returned unchanged.
     */
    override fun provideNextIndex(index: Int, playlist: List<MediaPlayerService.Audio>?): Int {
        if (playlist != null) {
            audioIndex = index
            if (index == playlist.size - 1) {
                //if we are at the last index
                audioIndex = 0
            } else {
                audioIndex += 1
            }
        }
        return audioIndex
    }

    /**
     * Wraps backwards: with 3 items, index 0 or any negative index gives 2, and index 2 gives 1.
     * With a null playlist the stored index is returned unchanged.
     */
    override fun providePreviousIndex(index: Int, playlist: List<MediaPlayerService.Audio>?): Int {
        if (playlist != null) {
            audioIndex = index
            if (index <= 0) {
                //if we are at the first index
                audioIndex = playlist.size - 1
            } else {
                audioIndex -= 1
            }
        }
        return audioIndex
    }

    override fun handleNotificationIncomingAction(action: String?) {
        // A null or unmatched action does nothing, and STOP acts only once a playlist has been
        // provided.
        when (action) {
            "com.gartenix.ilumio.mobile.concierge.ACTION_PLAY" -> view.play()
            "com.gartenix.ilumio.mobile.concierge.ACTION_PAUSE" -> view.pause()
            "com.gartenix.ilumio.mobile.concierge.ACTION_PREVIOUS" -> view.back()
            "com.gartenix.ilumio.mobile.concierge.ACTION_NEXT" -> view.next()
            "com.gartenix.ilumio.mobile.concierge.ACTION_STOP" -> if (playlist != null) view.stop()
            "com.gartenix.ilumio.mobile.concierge.ACTION_BACKWARD" -> view.backward()
            "com.gartenix.ilumio.mobile.concierge.ACTION_FORWARD" -> view.forward()
        }
    }

    override fun handleError(errorCode: Int, errorExtra: Int) {
        // Only codes 1, 100 and 200 reach a view handler, each along with errorExtra; any other
        // code is ignored.
        when (errorCode) {
            ERROR_UNKNOWN -> view.handleUnknownError(errorExtra)
            ERROR_SERVER_DIED -> view.handleServerDiedError(errorExtra)
            ERROR_NOT_VALID -> view.handleNotValidError(errorExtra)
        }
    }

}
