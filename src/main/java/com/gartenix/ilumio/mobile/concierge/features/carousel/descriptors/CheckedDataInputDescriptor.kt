/*
 * Carries a carousel index and a checked flag as an InputDescriptor that can be written to a
 * Parcel and rebuilt from one.
 */
package com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable (written by hand, as Parcelize would) so this can travel in a Bundle.
 */
data class CheckedDataInputDescriptor(
        var carouselIndex: Int,
        var isChecked: Boolean
) : Parcelable, InputDescriptor {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(carouselIndex)
        dest.writeInt(if (isChecked) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CheckedDataInputDescriptor> {
            // Reads the fields in the same order writeToParcel wrote them, and any nonzero int
            // becomes true, so 1 and 0 turn back into true and false.
            override fun createFromParcel(source: Parcel) = CheckedDataInputDescriptor(source.readInt(), source.readInt() != 0)

            override fun newArray(size: Int) = arrayOfNulls<CheckedDataInputDescriptor>(size)
        }
    }
}
