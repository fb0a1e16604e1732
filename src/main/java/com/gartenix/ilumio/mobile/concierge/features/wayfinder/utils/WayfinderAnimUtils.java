package com.gartenix.ilumio.mobile.concierge.features.wayfinder.utils;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

public final class WayfinderAnimUtils {

    private WayfinderAnimUtils() {
    }

    /**
     * A marker that leads to another floor pulses (grows and shrinks around its centre) until its
     * animation is cleared.
     */
    public static Animation createChangeLayerMarkerAnimation() {
        ScaleAnimation animation = new ScaleAnimation(1f, 1.25f, 1f, 1.25f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(600);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        return animation;
    }
}
