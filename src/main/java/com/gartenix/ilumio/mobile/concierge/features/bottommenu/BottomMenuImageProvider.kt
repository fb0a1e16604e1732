package com.gartenix.ilumio.mobile.concierge.features.bottommenu

import android.graphics.drawable.StateListDrawable

import com.gartenix.ilumio.mobile.concierge.features.bottommenu.data.BottomMenuItem

interface BottomMenuImageProvider {

    /**
     * Gives the item's icon as a drawable with a clicked and an unclicked state.
     */
    fun prepare(bottomMenuItem: BottomMenuItem): StateListDrawable
}
