package com.gartenix.ilumio.mobile.concierge.utils;

import android.view.View;

/**
 * View animations used by lists and expandable items.
 */
public final class AnimationsUtils {

    private static final long LIST_ITEM_FADE_DURATION = 300;

    private AnimationsUtils() {
    }

    /**
     * Fades a recycled list item in as it is bound.
     */
    public static void animateRecyclerViewItemDefault(View view) {
        view.setAlpha(0f);
        view.animate().alpha(1f).setDuration(LIST_ITEM_FADE_DURATION).start();
    }

    /**
     * Makes the view visible and fades it from transparent to opaque after the delay.
     */
    public static void fadeIn(View view, long duration, long delay) {
        view.animate().cancel();
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).setDuration(duration).setStartDelay(delay).start();
    }

    /**
     * Fades the view out after the delay, hides it (GONE) and then runs endAction, if any.
     */
    public static void fadeOut(View view, long duration, long delay, Runnable endAction) {
        view.animate().cancel();
        view.animate().alpha(0f).setDuration(duration).setStartDelay(delay).withEndAction(() -> {
            view.setVisibility(View.GONE);
            if (endAction != null) {
                endAction.run();
            }
        }).start();
    }
}
