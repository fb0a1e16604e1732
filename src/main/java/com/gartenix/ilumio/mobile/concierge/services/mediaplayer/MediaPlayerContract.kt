/*
 * Defines the contract between the podcast player service and its presenter. The Presenter takes
 * player events such as completion, buffering, audio focus changes, notification actions and
 * errors, and its present... methods mirror View calls such as sendBroadcastStatus. PlaybackStatus
 * is the state passed in status broadcasts, and MediaPlayerGateway checks a podcast URL
 * asynchronously through a callback.
 */
package com.gartenix.ilumio.mobile.concierge.services.mediaplayer

/**
 * The podcast player: the service (View) plays and broadcasts, the presenter decides.
 */
interface MediaPlayerContract {

    /**
     * The value a View passes to sendBroadcastStatus.
     */
    enum class PlaybackStatus {
        PLAYING,
        PAUSED,
        STOPPED,
        PREPARING,
        ERROR
    }

    interface View {
        fun setPodcastData(path: String)
        fun podcastThrowError()
        fun initMediaPlayer()
        fun initMediaSession()
        fun play()
        fun pause()
        fun stop()
        fun next()
        fun back()
        fun forward()
        fun backward()
        fun playAt(position: Long)
        fun pauseMedia()
        fun resumeMedia(duration: Long)
        fun stopAndReleaseMedia()
        fun stopService()
        fun requestAudioFocus(): Boolean
        fun removeAudioFocus(): Boolean
        fun setMediaPlayerVolume(left: Float, right: Float)
        fun sendBroadcastStatus(status: PlaybackStatus)
        fun sendBroadcastWithMediaDurationAndPosition(duration: Long, position: Long)
        fun sendBroadcastWithCurrentPosition(position: Long)
        fun sendBufferingBroadcast(buffer: Long)
        fun handleUnknownError(reason: Int)
        fun handleServerDiedError(reason: Int)
        fun handleNotValidError(reason: Int)
    }

    interface Presenter {
        fun presentPodcastData(path: String)
        fun startPresenting(sourceId: Int, sourceTitle: String, audioIndex: Int)
        fun providePlaylist(playlist: List<MediaPlayerService.Audio>)
        fun provideCompletion(isReady: Boolean)
        fun stopService(audioFocus: Boolean)
        fun presentStopAndReleaseMedia()
        fun presentRequestAudioFocus(): Boolean
        fun presentRemoveAudioFocus(): Boolean
        fun presentBroadcastWithPlaybackStatus(playbackStatus: PlaybackStatus)
        fun presentBroadcastWithMediaDurationAndPosition(duration: Long, position: Long)
        fun presentBroadcastWithCurrentPosition(position: Long)
        fun presentBufferingBroadcast(buffer: Long)
        fun preparePlayer(duration: Long, position: Long)
        fun forward(playerIsPlaying: Boolean, timeFrame: Long)
        fun backward(playerIsPlaying: Boolean, timeFrame: Long)
        fun playPrevious()
        fun playNext()
        fun stopPlaying()
        fun startPlaying()
        fun pausePlaying()
        fun presentAudioFocusChange(audioFocus: Int, playerIsPlaying: Boolean)
        /**
         * The playlist is nullable, so an implementation has to return an index even when there is
         * no playlist.
         */
        fun provideNextIndex(index: Int, playlist: List<MediaPlayerService.Audio>?): Int
        fun providePreviousIndex(index: Int, playlist: List<MediaPlayerService.Audio>?): Int
        /**
         * The action is nullable, so an intent without an action can reach this method.
         */
        fun handleNotificationIncomingAction(action: String?)
        /**
         * The error arrives as two ints, while the View's handle...Error methods each take a
         * single reason.
         */
        fun handleError(errorCode: Int, errorExtra: Int)
    }

    /**
     * The player's current position in milliseconds.
     */
    interface CurrentPositionProvider {
        fun get(): Long
    }

    interface MediaPlayerGateway {
        /**
         * The result comes through Callback rather than a return value, so the check can finish
         * after this call returns.
         */
        fun checkPodcastData(url: String, callback: Callback)

        /**
         * Neither method takes arguments, so a caller learns only whether the check passed.
         */
        interface Callback {
            fun onSuccess()
            fun onFailure()
        }
    }
}
