/*
 * A custom RelativeLayout that shows podcast playback controls: elapsed and total time labels, a
 * seek bar counted in seconds, play and pause buttons, skip buttons and a loading spinner. It
 * plays no audio itself. The host registers a PodcastPlayerControllerCallbacks and pushes length,
 * position, buffer percentage and PlayerState into the view. Taps and seek-bar releases are passed
 * back through those callbacks. Call setLength before position or buffer updates, because both are
 * bounded or scaled by the stored length.
 */
package com.gartenix.ilumio.mobile.concierge.features.infopages.view

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatSeekBar
import com.gartenix.ilumio.mobile.concierge.R
import com.gartenix.ilumio.mobile.concierge.ui.TextView
import com.gartenix.ilumio.mobile.concierge.utils.ViewUtils
import com.gartenix.ilumio.mobile.concierge.utils.viewId
import timber.log.Timber

class PodcastPlayerController : RelativeLayout {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    enum class PlayerState {
        PREPARING, PLAYING, PAUSED, STOPPED
    }

    val currentTimeView: TextView by viewId { R.id.current_time }
    val songDurationView: TextView by viewId { R.id.song_duration }
    val seekBarView: AppCompatSeekBar by viewId { R.id.seek_bar }
    val pauseBtn: ImageButton by viewId { R.id.pause_btn }
    val playBtn: ImageButton by viewId { R.id.play_btn }
    val podcastLoadingBar: ProgressBar by viewId { R.id.podcast_loading_bar }
    val forwardButton: AppCompatImageButton by viewId { R.id.forward_button }
    val backwardButton: AppCompatImageButton by viewId { R.id.backward_button }
    /**
     * These two resolve the same play_btn and pause_btn ids as playBtn and pauseBtn, typed as
     * AppCompatImageButton, so each id is reachable through two properties.
     */
    val playButton: AppCompatImageButton by viewId { R.id.play_btn }
    val pauseButton: AppCompatImageButton by viewId { R.id.pause_btn }

    /**
     * This holds 1 until setLength runs. It is the seek bar maximum, the upper bound checked in
     * setCurrentPosition and the scale for buffer percentages.
     */
    private var lengthInSeconds = 1
    private var playerState: PlayerState? = null
    private var callbacks: PodcastPlayerControllerCallbacks? = null

    private fun init() {
        // The layout is inflated before anything touches the id-bound children, since those views
        // live in it.
        inflate(context, R.layout.view_podcast_player, this)
        // The view starts in PREPARING, so the spinner shows and play and pause stay hidden until
        // the host reports a state.
        setPlayerState(PlayerState.PREPARING)

        seekBarView.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                //not used
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Progress is in seconds and the callback gets milliseconds, so 75 becomes 75000.
                // setCallbacks must have run before the user can finish a drag.
                callbacks!!.setSeekBarPosition(seekBar.progress * 1000)
            }
        }
        )


        playButton.setOnClickListener(object : OnClickListener {
            override fun onClick(view: View) {
                if (callbacks != null) {
                    callbacks!!.onPlay()
                }
            }
        })


        pauseButton.setOnClickListener(object : OnClickListener {
            override fun onClick(view: View) {
                if (callbacks != null) {
                    callbacks!!.onPausePlayer()
                }
            }
        })


        forwardButton.setOnClickListener(object : OnClickListener {
            override fun onClick(view: View) {
                // Skips go through only while the loading bar's visibility is GONE.
                if (callbacks != null && podcastLoadingBar.visibility == View.GONE) {
                    callbacks!!.onForward()
                }
            }
        })

        backwardButton.setOnClickListener(object : OnClickListener {
            override fun onClick(view: View) {
                if (callbacks != null && podcastLoadingBar.visibility == View.GONE) {
                    callbacks!!.onBackward()
                }
            }
        })
    }


    fun setLength(lengthInSeconds: Int) {
        this.lengthInSeconds = lengthInSeconds
        seekBarView.max = lengthInSeconds
        seekBarView.progress = 0
        // A length of 125 gives "02:05". Minutes are not wrapped into hours, so 3725 gives
        // "62:05".
        songDurationView.text = String.format(
            "%02d:%02d",
            lengthInSeconds / 60,
            lengthInSeconds % 60
        )
        Timber.v("Song length: [%ss]", lengthInSeconds)
    }

    fun setCurrentPosition(positionInSeconds: Int) {
        // A position past the stored length is dropped completely: neither the label nor the bar
        // changes.
        if (positionInSeconds <= lengthInSeconds) {
            currentTimeView.text = String.format(
                "%02d:%02d",
                positionInSeconds / 60,
                positionInSeconds % 60
            )
            setPodcastProgressBar(positionInSeconds)
            Timber.v("Song progress: [%ss]", positionInSeconds)
        }
    }


    fun setPodcastProgressBar(positionInSeconds: Int) {
        // On API 24 and later, the two-argument setProgress with false moves the bar without
        // animating. Older versions only have the progress setter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            seekBarView.setProgress(positionInSeconds, false)
        } else {
            seekBarView.progress = positionInSeconds
        }
    }

    /**
     * Takes the buffering percentage instead of time.
     */
    fun setBufferPosition(bufferPercentage: Int) {
        // Multiplying before dividing keeps integer precision. For example, 40% of 300 s gives
        // 12000 / 100 = 120 s of secondary progress.
        val secondaryProgress = bufferPercentage * lengthInSeconds / 100
        Timber.v("Buffer position: [%ss]", secondaryProgress)
        seekBarView.secondaryProgress = secondaryProgress
    }


    fun setCallbacks(callbacks: PodcastPlayerControllerCallbacks) {
        this.callbacks = callbacks
    }


    /**
     * This only shows a short toast. The player state and buttons stay as they were.
     */
    fun podcastIsUnavailable() {
        Toast.makeText(context, context.getString(R.string.podcast_error), Toast.LENGTH_SHORT).show()
    }


    fun setPlayerState(playerState: PlayerState) {
        this.playerState = playerState
        // show/hide buttons as needed
        when (playerState) {
            PlayerState.PREPARING -> {
                ViewUtils.hide(pauseBtn)
                ViewUtils.hide(playBtn)
                ViewUtils.show(podcastLoadingBar)
            }
            PlayerState.PLAYING -> {
                ViewUtils.show(pauseBtn)
                ViewUtils.hide(playBtn)
                ViewUtils.hide(podcastLoadingBar)
            }
            // PAUSED and STOPPED leave the loading bar alone. Coming straight from PREPARING, the
            // spinner stays visible next to the play button.
            PlayerState.PAUSED -> {
                ViewUtils.hide(pauseBtn)
                ViewUtils.show(playBtn)
            }
            PlayerState.STOPPED -> {
                ViewUtils.hide(pauseBtn)
                ViewUtils.show(playBtn)
            }
        }
    }


    /**
     * These are called from the listeners set up in init. setSeekBarPosition receives
     * milliseconds.
     */
    interface PodcastPlayerControllerCallbacks {
        fun onPlay()
        fun onPausePlayer()
        fun setSeekBarPosition(position: Int)
        fun onForward()
        fun onBackward()
    }
}
