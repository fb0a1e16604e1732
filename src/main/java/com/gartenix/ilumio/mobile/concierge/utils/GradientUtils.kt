/*
 * Builds top-to-bottom gradient drawables with square corners from a single base color.
 */
package com.gartenix.ilumio.mobile.concierge.utils

import android.graphics.drawable.GradientDrawable

object GradientUtils {

    /**
     * Two stops: ColorUtils.alpha(baseColor, 0) at the top and baseColor at the bottom, blended
     * over the full height.
     */
    fun buildBottomGradient(baseColor: Int): GradientDrawable {
        val gradient = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                ColorUtils.alpha(baseColor, 0),
                baseColor))
        gradient.cornerRadius = 0f
        return gradient
    }

    /**
     * GradientDrawable spaces colors evenly, so the five stops sit at 0, 25, 50, 75 and 100
     * percent of the height. The change from baseColor happens within the top quarter, and the
     * rest stays uniform.
     */
    fun buildTopToHalfGradient(baseColor: Int): GradientDrawable {
        val gradient = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                baseColor,
                ColorUtils.alpha(baseColor, 0),
                ColorUtils.alpha(baseColor, 0),
                ColorUtils.alpha(baseColor, 0),
                ColorUtils.alpha(baseColor, 0)))
        gradient.cornerRadius = 0f
        return gradient
    }

}
