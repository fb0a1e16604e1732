/*
 * Lists the check-in modes a guest may choose, each holding string resource ids for its label and
 * description. It is Parcelable by writing its constant name and reading it back with valueOf, so
 * it can be passed between Android components.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.typeselection

import android.os.Parcel
import android.os.Parcelable

import com.gartenix.ilumio.mobile.concierge.R

/**
 * NONE has 0 for both ids, so it has no label or description resource to show.
 */
enum class CheckInType(val title: Int, val description: Int) : Parcelable {
    NONE(0, 0),
    PRE_CHECK_IN(R.string.check_in_type_selection_pre_check_in_label, R.string.check_in_type_selection_pre_check_in_description),
    FULL_CHECK_IN(R.string.check_in_type_selection_full_check_in_label, R.string.check_in_type_selection_full_check_in_description);

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the name is written, so a parcel can be read back only while a constant with that
        // name exists.
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckInType> = object : Parcelable.Creator<CheckInType> {
            override fun createFromParcel(`in`: Parcel): CheckInType? {
                // valueOf throws for a name that matches no constant, and the !! throws on a null
                // string.
                return valueOf(`in`.readString()!!)
            }

            override fun newArray(size: Int): Array<CheckInType?> {
                return arrayOfNulls(size)
            }
        }
    }
}
