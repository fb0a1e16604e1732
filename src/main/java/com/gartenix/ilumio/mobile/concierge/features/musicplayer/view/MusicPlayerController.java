/*
 * Compound view that shows a song's title, author, elapsed time and duration, plus a seek bar with
 * a buffered range, and passes previous, next, play and pause taps to a registered callbacks
 * object. Each constructor inflates the layout into the view itself, binds the child views and
 * starts in the preparing state. Callers then set the length before sending positions, because the
 * seek bar maximum and the buffer calculation both use that length. The player state only changes
 * which of the spinner, play and pause controls are visible.
 */
package com.gartenix.ilumio.mobile.concierge.features.musicplayer.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;
import com.gartenix.ilumio.mobile.concierge.utils.ViewUtils;

import timber.log.Timber;

public class MusicPlayerController extends FrameLayout {

    /**
     * Song length in seconds, shared by setLength and setBufferPosition. It stays 1 until
     * setLength is called.
     */
    private int lengthInSeconds = 1;

    @BindView(R.id.play_btn)
    ImageButton playBtn;
    @BindView(R.id.pause_btn)
    ImageButton pauseBtn;
    @BindView(R.id.progress)
    ProgressBar progressView;

    @BindView(R.id.previous_song_btn)
    ImageButton previousBtn;

    @BindView(R.id.next_song_btn)
    ImageButton nextBtn;

    @BindView(R.id.seek_bar)
    AppCompatSeekBar seekBarView;

    @BindView(R.id.title)
    TextView titleView;

    @BindView(R.id.author)
    TextView authorView;

    @BindView(R.id.current_time)
    TextView currentTimeView;

    @BindView(R.id.song_duration)
    TextView songDurationView;

    private MusicPlayerControllerCallbacks callbacks;

    private PlayerState playerState;

    public MusicPlayerController(Context context) {
        super(context);
        init();
    }

    public MusicPlayerController(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MusicPlayerController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * All three constructors share this. The layout must be inflated before binding, because
     * binding looks up each child view by id and throws on a missing one. The state is set last
     * because it changes the visibility of bound views.
     */
    private void init() {
        inflate(getContext(), R.layout.view_music_player_controller, this);
        ButterKnife.bind(this);
        setPlayerState(PlayerState.PREPARING);
    }

    public void setTitle(String songTitle) {
        titleView.setText(songTitle);
    }

    public void setAuthor(String author) {
        authorView.setText(author);
    }

    /**
     * The length is in seconds and becomes the seek bar maximum, so setCurrentPosition must use
     * the same unit. For example, 215 shows as "03:35" (215 / 60 = 3, 215 % 60 = 35). Progress
     * goes back to zero for the new song.
     */
    public void setLength(int length) {
        lengthInSeconds = length;
        seekBarView.setMax(length);
        seekBarView.setProgress(0);
        songDurationView.setText(String.format("%02d:%02d", length / 60, length % 60));
        Timber.v("Song length: [%ss]", length);
    }

    /**
     * The position is formatted the same way as the duration, so 75 shows as "01:15". On API 24
     * and later the two-argument setProgress is called with animation off, so the thumb jumps
     * straight to the position. Older versions only have the one-argument form.
     */
    public void setCurrentPosition(int current) {
        currentTimeView.setText(String.format("%02d:%02d", current / 60, current % 60));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            seekBarView.setProgress(current, false);
        } else {
            seekBarView.setProgress(current);
        }
        Timber.v("Song progress: [%ss]", current);
    }

    /**
     * Converts a buffered percentage into seconds on the seek bar's scale. With a length of 215
     * and 40 percent, 215 * 40 = 8600 and 8600 / 100 = 86 seconds. Multiplying first keeps integer
     * division from truncating the percentage to zero.
     */
    public void setBufferPosition(int percent) {
        int time = lengthInSeconds * percent / 100;
        Timber.v("Buffer position: [%ss]", time);
        seekBarView.setSecondaryProgress(time);
    }

    /**
     * Null is accepted. Each click handler checks for null, so taps do nothing until callbacks are
     * set.
     */
    public void setCallbacks(MusicPlayerControllerCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @OnClick(R.id.previous_song_btn)
    void onBack() {
        if (callbacks != null)
            callbacks.onBackSong();
    }

    @OnClick(R.id.next_song_btn)
    void onNext() {
        if (callbacks != null)
            callbacks.onNextSong();
    }

    /**
     * The click handlers only forward to the callbacks and never change the shown controls. Those
     * change only when setPlayerState is called.
     */
    @OnClick(R.id.play_btn)
    void onPlay() {
        if (callbacks != null)
            callbacks.onPlay();
    }

    @OnClick(R.id.pause_btn)
    void onPause() {
        if (callbacks != null)
            callbacks.onPausePlayer();
    }

    /**
     * Stores the state and sets which controls are visible. The spinner shows only while
     * preparing, and pause replaces play only while playing. Paused and stopped look the same. A
     * null state throws from the switch.
     */
    public void setPlayerState(PlayerState playerState) {
        this.playerState = playerState;
        switch (playerState) {
            case PREPARING: {
                ViewUtils.show(progressView);
                ViewUtils.hide(pauseBtn);
                ViewUtils.show(playBtn);
                break;
            }
            case PLAYING: {
                ViewUtils.hide(progressView);
                ViewUtils.show(pauseBtn);
                ViewUtils.hide(playBtn);
                break;
            }
            case PAUSED: {
                ViewUtils.hide(progressView);
                ViewUtils.hide(pauseBtn);
                ViewUtils.show(playBtn);
                break;
            }
            case STOPPED: {
                ViewUtils.hide(progressView);
                ViewUtils.hide(pauseBtn);
                ViewUtils.show(playBtn);
                break;
            }
        }
    }

    /**
     * Receives the four button taps. It is registered through setCallbacks.
     */
    public interface MusicPlayerControllerCallbacks {
        void onNextSong();

        void onBackSong();

        void onPausePlayer();

        void onPlay();
    }

    public enum PlayerState {
        PREPARING, PLAYING, PAUSED, STOPPED
    }
}
