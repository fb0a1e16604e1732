package com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code so this can travel in a Bundle.
 */
@Parcelize
data class CheckedDataInputDescriptor(
        var carouselIndex: Int,
        var isChecked: Boolean
) : Parcelable, InputDescriptor
