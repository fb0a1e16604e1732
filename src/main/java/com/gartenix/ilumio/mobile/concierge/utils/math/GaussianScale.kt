package com.gartenix.ilumio.mobile.concierge.utils.math

import kotlin.math.exp
import kotlin.math.pow

/**
 * Bell-curve scale of an item at position x: scaleFactor + minScaleOffset at the centre, falling
 * towards minScaleOffset with the distance from it; spread is the curve's standard deviation.
 */
fun getGaussianScale(minScaleOffset: Double, center: Double, spread: Double, x: Double, scaleFactor: Double): Double =
        exp(-(x - center).pow(2) / (2 * spread.pow(2))) * scaleFactor + minScaleOffset
