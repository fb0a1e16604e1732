/*
 * Gson-mapped icon styles for a bottom menu entry's clicked and unclicked states; either stays
 * null when its key is absent.
 */
package com.gartenix.ilumio.mobile.concierge.features.bottommenu.data.api

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class BottomMenuConfiguration(

        @SerializedName("clicked_icon")
        val clickedIcon: BottomMenuIcon? = null,

        @SerializedName("unclicked_icon")
        val unclickedIcon: BottomMenuIcon? = null


) : Serializable
