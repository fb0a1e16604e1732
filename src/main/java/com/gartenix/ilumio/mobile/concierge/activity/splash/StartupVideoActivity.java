/*
 * Plays the intro clip in a platform VideoView on the startup screen. initVideoView points the
 * view at the raw resource's URI and starts playback from the prepared listener. A failure during
 * setup or start goes straight to checkNextAction. The view is placed on top in Z order until its
 * first frame renders, and then drops back.
 */
package com.gartenix.ilumio.mobile.concierge.activity.splash;

import android.media.MediaPlayer;
import android.net.Uri;
import android.widget.VideoView;

import butterknife.BindView;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.utils.StorageUtils;

import timber.log.Timber;

/**
 * Class responsible for showing video on startup screen
 */
public class StartupVideoActivity extends StartupVideoBaseActivity {

    @BindView(R.id.video)
    VideoView videoView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_startup_video;
    }

    @Override
    protected void initVideoView() {
        try {
            // Create URI
            Uri videoUri = StorageUtils.INSTANCE.getRawFileUri(this, "intro");
            videoView.setVideoURI(videoUri);
            videoView.requestFocus();
            // Stays on top only until rendering starts, when the info listener in startVideo
            // resets it.
            videoView.setZOrderOnTop(true);
            videoView.setOnPreparedListener(mediaPlayer -> {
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
            videoView.setOnInfoListener((mediaPlayer, what, extra) -> {
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    // Returning true marks the rendering-start event as handled, and all other
                    // events return false.
                    videoView.setZOrderOnTop(false);
                    return true;
                }
                return false;
            });
            videoView.start();
        } catch (Exception e) {
            Timber.e(e, "Unable to start video");
            checkNextAction();
        }
    }
}
