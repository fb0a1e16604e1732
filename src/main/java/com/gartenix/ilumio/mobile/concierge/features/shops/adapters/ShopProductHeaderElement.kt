/*
 * Marks a category header inside the flat product list and holds only the category title; every
 * base-class field is passed as null.
 */
package com.gartenix.ilumio.mobile.concierge.features.shops.adapters

import android.os.Parcel
import android.os.Parcelable

import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.gartenix.ilumio.mobile.concierge.features.shops.data.ShopProductListElement

class ShopProductHeaderElement(var title: MultiLang) : ShopProductListElement(null, null, null) {

    /**
     * Only the title is written, and Creator reads it back using this class's loader.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(title, flags)
    }

    class Creator : Parcelable.Creator<ShopProductHeaderElement> {
        override fun createFromParcel(parcel: Parcel) = ShopProductHeaderElement(
                parcel.readParcelable(ShopProductHeaderElement::class.java.classLoader))

        override fun newArray(size: Int) = arrayOfNulls<ShopProductHeaderElement>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShopProductHeaderElement> = Creator()
    }
}
