/*
 * Feeds the horizontal strip: each position binds its TilesListElement through a SubTileViewHolder
 * and wires a click that reports the category and that element to the listener. Subclasses can
 * change the item layout, the holder type and the element lookup through the open hooks.
 */
package com.gartenix.ilumio.mobile.concierge.view.tile.horizontal

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gartenix.ilumio.mobile.concierge.R
import com.gartenix.ilumio.mobile.concierge.view.tile.list.tileslist.TileActionModel
import com.gartenix.ilumio.mobile.concierge.view.tile.list.tileslist.TilesListElement
import com.gartenix.ilumio.mobile.concierge.view.tile.list.tileslist.TilesListElementClickListener

open class SubTilesAdapter : RecyclerView.Adapter<SubTileViewHolder>() {

	var itemClicked: TilesListElementClickListener? = null
	var category: TilesListElement? = null
	var subItems: List<TilesListElement> = mutableListOf()
		set(value) {
			field = value
			notifyDataSetChanged()
		}

	open fun getTilesItemLayout() = R.layout.view_horizontal_tiles_item

	override fun getItemCount() = subItems.size

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubTileViewHolder {
		// attachToRoot is false because RecyclerView adds the view itself.
		val view = LayoutInflater.from(parent.context).inflate(getTilesItemLayout(), parent, false);
		return getSubTileViewHolder(view)
	}

	protected open fun getSubTileViewHolder(layout: View) = SubTileViewHolder(layout)

	override fun onBindViewHolder(holder: SubTileViewHolder, position: Int) {
		val listSubElement = getListSubElement(position)
		holder.bind(listSubElement, category)
		holder.itemView.setOnClickListener(object : View.OnClickListener {
			override fun onClick(view: View?) {
				// category and itemClicked are read when the click happens, not at bind time. A
				// null category passes the nullable cast, but a value that is not a
				// TileActionModel throws ClassCastException.
				itemClicked?.onClick(category as TileActionModel?, listSubElement as TileActionModel)
			}
		})
	}

	/**
	 * The default lookup indexes directly, so position must lie within subItems.
	 */
	protected open fun getListSubElement(position: Int) = subItems[position]
}
