/*
 * Shared flow for startup screens that show an intro video before routing on. onCreate either
 * plays the video through the subclass hooks initVideoView and startVideo, or goes straight to
 * checkNextAction when the static flag shows the video was already seen. makeStartAction starts
 * the presenter's config download using the video length and calls checkNextAction on completion
 * or error. checkNextAction sets the flag and then opens the next screen, unless the presenter
 * reports an essential update or a network problem.
 */
package com.gartenix.ilumio.mobile.concierge.activity.splash;

import android.os.Bundle;

import com.gartenix.ilumio.mobile.concierge.config.activities.ActivityRouterHelper;
import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelper;

/**
 * Class responsible for showing video on startup screen
 */
public abstract class StartupVideoBaseActivity extends StartupBaseActivity {

    /**
     * Static, so it spans every instance in the process, and nothing in these classes resets it,
     * so later launches skip the video.
     */
    protected static boolean wasVideoVisible = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (wasVideoVisible) {
            // Don't show the intro video again and check what to do next
            checkNextAction();
        } else {
            // Initialize video and show it
            initVideoView();
        }
    }

    protected abstract void initVideoView();

    protected abstract void startVideo();

    @Override
    public void makeStartAction() {
        int videoLengthInMilliseconds = getSplashVideoLength();

        setStartActivityDelaySubscription(
                getPresenter().downloadConfig(videoLengthInMilliseconds)
                        .subscribe(b -> checkNextAction(), e -> checkNextAction())
        );
    }

    protected int getSplashVideoLength() {
        return HotelSettingsHelper.getInstance()
                .getSplashVideoLength();
    }

    @Override
    public void checkNextAction() {
        // Playback failure and the download result can both call this, and a finishing activity
        // must not route again.
        if (isFinishing()) {
            return;
        }
        wasVideoVisible = true;

        if (getPresenter().checkIfThereIsEssentialUpdate()) {
            return;
        }
        if (getPresenter().checkIfThereIsNetworkProblem()) {
            return;
        }
        startNextActivity();
    }

    @Override
    public void startNextActivity() {
        startNextActivityAndFinishCurrent(ActivityRouterHelper.getInstance()
                .getActivityRouter()
                .getActivityAfterSplash());
    }

    @Override
    protected int getFragmentContainerId() {
        return 0;
    }
}
