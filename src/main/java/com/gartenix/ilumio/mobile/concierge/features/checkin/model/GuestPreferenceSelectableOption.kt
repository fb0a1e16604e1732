/*
 * Pairs a guest preference option with a mutable selected flag and makes the pair Parcelable so it
 * can travel in Android bundles. writeToParcel and CREATOR must keep the same field order.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.model

import android.os.Parcel
import android.os.Parcelable

import com.gartenix.ilumio.mobile.concierge.data.database.model.dictionaries.GuestPreferenceOptionModel

data class GuestPreferenceSelectableOption(
    var preference: GuestPreferenceOptionModel,
    var isSelected: Boolean
) : Parcelable {

    /**
     * Options built from a preference alone start unselected.
     */
    constructor(preference: GuestPreferenceOptionModel) : this(preference, false)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(preference, flags)
        // The Boolean is stored as an int, 1 for true, and createFromParcel treats any nonzero
        // value as true.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<GuestPreferenceSelectableOption> {
        override fun createFromParcel(parcel: Parcel): GuestPreferenceSelectableOption {
            return GuestPreferenceSelectableOption(
                parcel.readParcelable(GuestPreferenceSelectableOption::class.java.classLoader)!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<GuestPreferenceSelectableOption?> {
            return arrayOfNulls(size)
        }
    }
}
