/*
 * Plays the bundled intro clip in a ScalableVideoView on the startup screen and moves on once the
 * config download ends. initVideoView loads the raw resource and prepares it asynchronously, and
 * playback starts from the prepared callback. A failure in setup or in startVideo goes straight to
 * checkNextAction. makeStartAction overrides the base version so the video is stopped and released
 * before moving on, after both success and error.
 */
package com.gartenix.ilumio.mobile.concierge.activity.splash;

import android.media.MediaPlayer;

import butterknife.BindView;

import com.gartenix.ilumio.mobile.concierge.R;
import com.yqritc.scalablevideoview.ScalableVideoView;

import timber.log.Timber;

/**
 * Class responsible for showing video on startup screen
 */
public class StartupScalableVideoActivity extends StartupVideoBaseActivity {

    @BindView(R.id.video)
    ScalableVideoView videoView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_startup_video_scalable;
    }

    @Override
    protected void initVideoView() {
        try {
            videoView.setRawData(R.raw.intro);
            videoView.requestFocus();
            // The callback starts playback, so start never runs before preparation completes.
            videoView.prepareAsync(mediaPlayer -> {
                startVideo();
            });
        } catch (Exception e) {
            Timber.e(e, "Unable to start video");
            checkNextAction();
        }
    }

    @Override
    protected void startVideo() {
        try {
            // Marks the rendering-start event as handled and every other info event as not
            // handled, and takes no other action.
            videoView.setOnInfoListener((mediaPlayer, what, extra) ->
                    what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START);
            videoView.start();
        } catch (Exception e) {
            Timber.e(e, "Unable to start video");
            checkNextAction();
        }
    }

    @Override
    public void makeStartAction() {
        int videoLengthInMilliseconds = getSplashVideoLength();

        setStartActivityDelaySubscription(
                getPresenter().downloadConfig(videoLengthInMilliseconds)
                        .subscribe(b -> {
                            stopVideo();
                            checkNextAction();
                        }, e -> {
                            stopVideo();
                            checkNextAction();
                        })
        );
    }

    private void stopVideo() {
        try {
            // The null check covers the field after the view binding's unbind has cleared it.
            if (videoView != null) {
                videoView.stop();
                videoView.release();
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }
}
