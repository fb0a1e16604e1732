/*
 * Holds one shop category as a filter entry: its id, localized name and image URL, plus a mutable
 * enabled flag. The secondary constructor copies these from a ShopCategory and turns the flag on.
 * Parcel writing and reading mirror each other field by field, and the class is also Serializable.
 */
package com.gartenix.ilumio.mobile.concierge.features.shops.data

import android.os.Parcel
import android.os.Parcelable
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.gartenix.ilumio.mobile.concierge.data.network.data.shops.ShopCategory
import java.io.Serializable

data class FilterableShopCategory(
    @JvmField val categoryId: Int = 0,
    @JvmField val categoryName: MultiLang? = null,
    @JvmField val imageUrl: String? = null,
    var isEnabled: Boolean = true
) : Parcelable, Serializable {

    constructor(category: ShopCategory) : this(category.id, category.name, category.imageUrl, true)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(categoryId)
        parcel.writeParcelable(categoryName, flags)
        parcel.writeString(imageUrl)
        // Stored as 1 or 0; reading treats any nonzero value as enabled.
        parcel.writeInt(if (isEnabled) 1 else 0)
    }

    companion object {
        /**
         * Id of the extra "all" entry, not a real category, that ShopCategoriesFilter inserts at
         * index 0.
         */
        const val TOGGLE_ALL_CATEGORY_ID = -1

        @JvmField
        val CREATOR = object : Parcelable.Creator<FilterableShopCategory> {
            // Fields must be read in the exact order writeToParcel wrote them; the class loader
            // lets readParcelable find the MultiLang class.
            override fun createFromParcel(parcel: Parcel): FilterableShopCategory {
                return FilterableShopCategory(
                    parcel.readInt(),
                    parcel.readParcelable(FilterableShopCategory::class.java.classLoader),
                    parcel.readString(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<FilterableShopCategory?> {
                return arrayOfNulls(size)
            }
        }
    }
}
