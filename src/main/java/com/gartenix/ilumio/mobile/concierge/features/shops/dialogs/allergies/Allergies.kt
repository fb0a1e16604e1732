/*
 * Parcelable holder for a list of allergy tags. The list is written as a count followed by each
 * tag's own parcel data, and read back the same way.
 */
package com.gartenix.ilumio.mobile.concierge.features.shops.dialogs.allergies

import android.os.Parcel
import android.os.Parcelable

import com.gartenix.ilumio.mobile.concierge.features.shops.data.AllergyTag

data class Allergies(var allergies: List<AllergyTag>) : Parcelable {
    constructor(parcel: Parcel) : this(
            mutableListOf<AllergyTag>().apply {
                // Reads the count, then unparcels that many tags in write order; a count of 0
                // yields an empty mutable list.
                repeat(parcel.readInt()) { add(AllergyTag.CREATOR.createFromParcel(parcel) as AllergyTag) }
            }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(allergies.size)
        allergies.forEach { it.writeToParcel(parcel, 0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Allergies> {
        override fun createFromParcel(parcel: Parcel): Allergies {
            return Allergies(parcel)
        }

        override fun newArray(size: Int): Array<Allergies?> {
            return arrayOfNulls(size)
        }
    }
}
