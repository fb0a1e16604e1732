/*
 * Binds one tile of the horizontal strip: a localized title, plus image, quantity text and
 * reminder on a TileView.
 */
package com.gartenix.ilumio.mobile.concierge.view.tile.horizontal

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gartenix.ilumio.mobile.concierge.R
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.gartenix.ilumio.mobile.concierge.view.tile.list.tileslist.TilesListElement
import com.gartenix.ilumio.mobile.concierge.view.tile.normal.base.TileView

open class SubTileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
	/**
	 * Both views are looked up once and are nullable, so a layout missing either id skips those
	 * updates.
	 */
	var titleView: TextView? = itemView.findViewById(R.id.horizontal_tiles_item_title)
	var tileView: TileView? = itemView.findViewById(R.id.horizontal_tiles_item_tile)

	/**
	 * Open so subclasses can bind differently; the safe calls skip views that were not found.
	 */
	open fun bind(listSubElement: TilesListElement, category: TilesListElement? = null) {
		titleView?.text = MultiLang.getValue(listSubElement.name)
		tileView?.setImage(listSubElement.imageUrl)
		tileView?.setQuantity(listSubElement.shortDescription)
		tileView?.setReminder(listSubElement.reminderDateTime)
	}
}
