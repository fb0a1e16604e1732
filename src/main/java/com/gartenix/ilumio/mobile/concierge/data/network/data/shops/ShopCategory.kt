/*
 * Shop category that Gson reads from the network and that Android passes between components as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel must handle the fields in the same order:
 * id, name, items, image URL, available hours, parent id, then the selection flag. Reordering
 * either side shifts every later read.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.data.shops

import android.os.Parcel
import android.os.Parcelable
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class ShopCategory(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("name") var name: MultiLang? = null,
    @SerializedName("items") var items: List<ShopItem>? = emptyList(),
    @SerializedName("image_url") var imageUrl: String? = null,
    @SerializedName("available_hours_utc") var availableHours: AvailableHours? = null,
    @SerializedName("parent_id") var parentCategoryId: Int = 0,
    var isSelected: Boolean = false
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShopCategory> {
            override fun createFromParcel(parcel: Parcel): ShopCategory {
                return ShopCategory(
                    parcel.readInt(),
                    parcel.readParcelable(ShopCategory::class.java.classLoader),
                    if (parcel.readInt() != 0) {
                        val listSize = parcel.readInt()
                        val list = ArrayList<ShopItem>(listSize)

                        // Counts from listSize down to 1, so it reads exactly listSize items and
                        // reads none for size 0.
                        for (i in listSize downTo 1) {
                            list.add(parcel.readParcelable(ShopCategory::class.java.classLoader))
                        }
                        list
                    } else null,
                    parcel.readString(),
                    parcel.readParcelable(ShopCategory::class.java.classLoader),
                    parcel.readInt(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<ShopCategory>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeParcelable(name, flags)
        val list = items
        // A null list writes only 0. A two-item list writes 1, then 2, then both items, so the
        // reader can tell null from empty.
        if (list != null) {
            parcel.writeInt(1)
            parcel.writeInt(list.size)

            for (item in list) {
                parcel.writeParcelable(item, flags)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(imageUrl)
        parcel.writeParcelable(availableHours, flags)
        parcel.writeInt(parentCategoryId)
        // The boolean is stored as an int and decoded by the final != 0 check.
        parcel.writeInt(if (isSelected) 1 else 0)
    }
}
