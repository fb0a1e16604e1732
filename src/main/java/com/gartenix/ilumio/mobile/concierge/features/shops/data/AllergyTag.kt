/*
 * Pairs a shop item tag with a selected flag and makes the pair parcelable, writing the tag by its
 * enum name and the flag as 1 or 0.
 */
package com.gartenix.ilumio.mobile.concierge.features.shops.data

import android.os.Parcel
import android.os.Parcelable
import com.gartenix.ilumio.mobile.concierge.data.network.data.shops.ShopItemTag

data class AllergyTag(val tag: ShopItemTag, val selected: Boolean) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(tag.name)
        writeInt(if(selected) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AllergyTag> {
            override fun createFromParcel(source: Parcel): AllergyTag = with (source) {
                // Reads in the order writeToParcel wrote; valueOf throws if the name matches no
                // ShopItemTag constant, and the !! throws on a null string.
                AllergyTag(ShopItemTag.valueOf(readString()!!), readInt() != 0)
            }

            override fun newArray(size: Int): Array<AllergyTag?> = arrayOfNulls(size)
        }
    }
}
