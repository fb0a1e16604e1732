/*
 * Holds the category list of a shop filter: an "all" entry followed by the real categories sorted
 * by name, each with its own enabled flag. The list is built once from ShopCategory values plus a
 * Context for the "all" label, or restored from a parcel. isOn then reports whether any entry is
 * switched off.
 */
package com.gartenix.ilumio.mobile.concierge.features.shops.data

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.gartenix.ilumio.mobile.concierge.R
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.gartenix.ilumio.mobile.concierge.data.network.data.shops.ShopCategory
import com.gartenix.ilumio.mobile.concierge.utils.CollectionUtils
import java.io.Serializable

class ShopCategoriesFilter() : Parcelable, Serializable {

    /**
     * A filter made by the no-argument constructor has this unset, and reading it throws. A filter
     * read from a parcel gets it from the parcel.
     */
    lateinit var categories: List<FilterableShopCategory>

    constructor(context: Context, shopCategories: List<ShopCategory>) : this() {
        // Sorts by each name's resolved MultiLang text before wrapping, then makes the list
        // mutable so the "all" entry can be inserted.
        categories = shopCategories
            .sortedWith(Comparator { a, b -> MultiLang.getValue(a.name).compareTo(MultiLang.getValue(b.name)) })
            .map { FilterableShopCategory(it) }
            .toMutableList()
            .apply {
                // Index 0 holds the toggle-all entry with id TOGGLE_ALL_CATEGORY_ID, a label from
                // resources and no image; it starts enabled like the rest.
                this.add(0, FilterableShopCategory(
                    FilterableShopCategory.TOGGLE_ALL_CATEGORY_ID,
                    MultiLang(context.getString(R.string.calendar_event_category_all)),
                    null
                ))
            }
    }

    /**
     * The filter counts as active when any entry has isEnabled false, the "all" entry included;
     * with three categories all enabled it is off.
     */
    val isOn: Boolean get() = CollectionUtils.any<FilterableShopCategory>(categories) { item -> !item.isEnabled }

    override fun describeContents(): Int = 0

    // A presence marker, then the categories.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
        // Written after the marker so createFromParcel reads them in the same order; throws if
        // categories was never set.
        parcel.writeTypedList(categories)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShopCategoriesFilter?> {
            override fun createFromParcel(parcel: Parcel): ShopCategoriesFilter? {
                // writeToParcel always writes 1, so a read filter is never null.
                return if (parcel.readInt() != 0) {
                    ShopCategoriesFilter().apply {
                        // The !! relies on writeToParcel having written a list, which it does
                        // whenever categories was set.
                        categories = parcel.createTypedArrayList(FilterableShopCategory.CREATOR)!!
                    }
                } else {
                    null
                }
            }

            override fun newArray(size: Int): Array<ShopCategoriesFilter?> {
                return arrayOfNulls(size)
            }
        }
    }
}
