/*
 * Models a modifier of an order position: its uuid, whether it is required, the chosen values and
 * the available options. Gson maps values, isRequired and uuid from the JSON keys value, required
 * and uuid. Options has no annotation, so it maps by field name. Parceling writes a presence
 * marker before the fields.
 */
package com.gartenix.ilumio.mobile.concierge.features.shops.data

import android.os.Parcel
import android.os.Parcelable
import com.gartenix.ilumio.mobile.concierge.data.network.data.shops.ShopItemModifierOption
import com.google.gson.annotations.SerializedName
import java.util.Objects

class ShopOrderPositionModifier() : Parcelable {

    @JvmField
    @SerializedName("value")
    var values: MutableList<String>? = null

    @SerializedName("required")
    var isRequired: Boolean = false

    @JvmField
    @SerializedName("uuid")
    var uuid: String? = null

    @JvmField
    var options: MutableList<ShopItemModifierOption>? = null

    constructor(uuid: String?, options: List<ShopItemModifierOption>?) : this() {
        this.uuid = uuid
        // Copies the options into a new mutable list; null stays null.
        this.options = options?.toMutableList()
    }

    override fun hashCode(): Int {
        // Hashes only uuid, so modifiers with equal uuids share a hash code; equals is not
        // overridden and still compares identity.
        return Objects.hashCode(uuid)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
        parcel.writeString(uuid)
        parcel.writeInt(if (isRequired) 1 else 0)
        // Null lists are written as null, so values and options read back null when they were
        // null.
        parcel.writeStringList(values)
        parcel.writeTypedList(options)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShopOrderPositionModifier?> {
            override fun createFromParcel(parcel: Parcel): ShopOrderPositionModifier? {
                // writeToParcel always writes 1 here, so the null branch is reached only when a
                // zero sits at this spot.
                return if (parcel.readInt() != 0) {
                    ShopOrderPositionModifier().apply {
                        uuid = parcel.readString()
                        isRequired = parcel.readInt() != 0
                        values = parcel.createStringArrayList()
                        options = parcel.createTypedArrayList(ShopItemModifierOption.CREATOR)
                    }
                } else {
                    null
                }
            }

            override fun newArray(size: Int): Array<ShopOrderPositionModifier?> {
                return arrayOfNulls(size)
            }
        }
    }
}
