/*
 * Wraps a shop item, its category and an optional order position as a tile in a tile list. It can
 * also be parcelled. The item supplies the name, description and image, and the position's
 * quantity supplies the short description. In the parcel, the item comes first. The category
 * follows as an int presence flag plus its own fields, and the position comes last. The parcel
 * constructor must read these in that exact order.
 */
package com.gartenix.ilumio.mobile.concierge.features.shops.data

import android.os.Parcel
import android.os.Parcelable

import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.gartenix.ilumio.mobile.concierge.data.network.data.shops.ShopCategory
import com.gartenix.ilumio.mobile.concierge.data.network.data.shops.ShopItem
import com.gartenix.ilumio.mobile.concierge.logic.menu.MenuDisplayType
import com.gartenix.ilumio.mobile.concierge.utils.NumberFormatUtils
import com.gartenix.ilumio.mobile.concierge.view.tile.list.tileslist.TilesListElement

import org.joda.time.DateTime

open class ShopProductListElement(
        @JvmField val item: ShopItem?,
        @JvmField val category: ShopCategory?,
        @JvmField val position: ShopOrderPosition?
) : TilesListElement, Parcelable {

    /**
     * Reads the three values in the order writeToParcel writes them, so reordering either side
     * misaligns every later field.
     */
    constructor(parcel: Parcel) : this(
            parcel.readParcelable(ShopProductListElement::class.java.classLoader),
            // Category is written with a presence flag followed by its own parcel data
            if (parcel.readInt() != 0) ShopCategory.CREATOR.createFromParcel(parcel) as ShopCategory else null,
            parcel.readParcelable(ShopProductListElement::class.java.classLoader)
    )

    /**
     * Children are always empty, so this is always false and the tile is never a group.
     */
    override fun isGroup(): Boolean = children.isNotEmpty()

    override fun getChildren(): List<TilesListElement> = emptyList()

    override fun getMenuDisplayType(): MenuDisplayType = MenuDisplayType.STANDARD

    /**
     * Name, description and image need a non-null item, because `!!` throws otherwise; missing
     * values fall back to empty text.
     */
    override fun getName(): MultiLang = item!!.name ?: MultiLang.empty()

    override fun getDescription(): MultiLang = item!!.description ?: MultiLang.empty()

    /**
     * A position with quantity 3 gives the formatted quantity with zero decimals followed by "x";
     * no position or a quantity of 0 or less gives "".
     */
    override fun getShortDescription(): String = if (position != null && position.quantity > 0) "${NumberFormatUtils.format(position.quantity, 0)}x" else ""

    override fun getNameColor(): Int? = null

    override fun getImageUrl(): String = item!!.imageUrl ?: ""

    override fun getReminderDateTime(): DateTime? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(item, flags)
        // Flag 1 means category fields follow and flag 0 means null; the parcel constructor reads
        // this flag before deciding to unparcel a category.
        if (category != null) {
            parcel.writeInt(1)
            category.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeParcelable(position, flags)
    }

    companion object CREATOR : Parcelable.Creator<ShopProductListElement> {
        override fun createFromParcel(parcel: Parcel): ShopProductListElement {
            return ShopProductListElement(parcel)
        }

        override fun newArray(size: Int): Array<ShopProductListElement?> {
            return arrayOfNulls(size)
        }
    }
}
