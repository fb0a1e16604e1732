/*
 * Binds one carousel sub tile on top of the base holder's binding. It loads the element's image
 * URL into the icon through Glide and fills the whole item background with a color from
 * BrandColorMapper. It also sets the title text color. The brand comes from the category and the
 * action from the element, each only when that object is a DashboardListElementData; otherwise
 * null is passed in its place.
 */
package com.gartenix.ilumio.mobile.concierge.view.tile.horizontal.carousel

import android.view.View
import androidx.core.content.ContextCompat
import com.gartenix.ilumio.mobile.concierge.R
import com.gartenix.ilumio.mobile.concierge.features.brand.BrandColorMapper
import com.gartenix.ilumio.mobile.concierge.features.dashboard.data.DashboardListElementData
import com.gartenix.ilumio.mobile.concierge.view.base.ImageView
import com.gartenix.ilumio.mobile.concierge.view.tile.horizontal.SubTileViewHolder
import com.gartenix.ilumio.mobile.concierge.view.tile.list.tileslist.TilesListElement

class CarouselSubTileViewHolder(itemView: View) : SubTileViewHolder(itemView) {

    private val tileIcon: ImageView = itemView.findViewById(R.id.horizontal_tiles_carousel_item_icon)


    override fun bind(listSubElement: TilesListElement, category: TilesListElement?) {
        super.bind(listSubElement, category)
        tileIcon.loadImageGlide(listSubElement.imageUrl)
        setBackgroundColor(listSubElement, category)
        setTitleColor(listSubElement)
    }

    /**
     * The accent color is always resolved and passed as the third argument, whether or not a brand
     * or action is present.
     */
    private fun setBackgroundColor(element: TilesListElement, category: TilesListElement?) {
        itemView.setBackgroundColor(
            BrandColorMapper.mapBrandActionColor(
                (category as? DashboardListElementData)?.brand,
                (element as? DashboardListElementData)?.action,
                ContextCompat.getColor(itemView.context, R.color.accent)
            )
        )
    }

    private fun setTitleColor(item: TilesListElement) {
        val nameColor = item.nameColor
        // A name color of 0 is treated the same as null, so a fully transparent black value (0 as
        // an ARGB int) always falls back to the resource color.
        val titleColor = if (nameColor == null || nameColor == 0) {
            ContextCompat.getColor(itemView.context, R.color.dashboard_subitem_carousel_title_color)
        } else {
            nameColor
        }
        // When the base holder has no title view, nothing is colored.
        titleView?.setTextColor(titleColor)
    }
}
