package com.gartenix.ilumio.mobile.concierge.data.network.data.dashboard

import android.graphics.Color
import com.google.gson.annotations.SerializedName

/**
 * A colour as the server sends it: red, green, blue 0-255 and alpha 0-1.
 */
data class RgbaData @JvmOverloads constructor(
    @SerializedName("r") var red: Int = 0,
    @SerializedName("g") var green: Int = 0,
    @SerializedName("b") var blue: Int = 0,
    @SerializedName("a") var alpha: Float = 1f
) {
    fun toInt(): Int = Color.argb(Math.round(alpha * 255), red, green, blue)
}
