package com.gartenix.ilumio.mobile.concierge.features.shops.data

import android.os.Parcel
import android.os.Parcelable
import com.gartenix.ilumio.mobile.concierge.data.network.data.shops.ShopItemModifierOption
import com.google.gson.annotations.SerializedName
import java.util.Objects

class ShopOrderPositionModifier() : Parcelable {

    @SerializedName("value")
    var values: MutableList<String>? = null

    @SerializedName("required")
    var isRequired: Boolean = false

    @SerializedName("uuid")
    var uuid: String? = null

    var options: MutableList<ShopItemModifierOption>? = null

    constructor(uuid: String?, options: List<ShopItemModifierOption>?) : this() {
        this.uuid = uuid
        // Copied into a new list so later edits leave the caller's list alone; null stays null.
        this.options = options?.toMutableList()
    }

    /**
     * The hash depends only on uuid, so modifiers sharing a uuid hash alike whatever their values
     * or options.
     */
    override fun hashCode(): Int {
        return Objects.hashCode(uuid)
    }

    override fun describeContents(): Int = 0

    // Only a presence marker is parcelled; the fields are not written.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShopOrderPositionModifier?> {
            override fun createFromParcel(parcel: Parcel): ShopOrderPositionModifier? {
                // A read modifier is a fresh empty one, with uuid, values and options all null.
                return if (parcel.readInt() != 0) {
                    ShopOrderPositionModifier()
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
