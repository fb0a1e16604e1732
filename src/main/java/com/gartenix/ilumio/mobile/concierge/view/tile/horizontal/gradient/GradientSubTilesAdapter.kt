/*
 * After the base bind, gives each sub tile with a non-blank title a forced shadow gradient from
 * the element's name color. Any negative gradientHeight, including the default -1, uses the
 * single-argument overload; zero or more is passed as the height.
 */
package com.gartenix.ilumio.mobile.concierge.view.tile.horizontal.gradient

import com.gartenix.ilumio.mobile.concierge.view.tile.horizontal.SubTileViewHolder
import com.gartenix.ilumio.mobile.concierge.view.tile.horizontal.SubTilesAdapter

open class GradientSubTilesAdapter(private val gradientHeight: Int = -1) : SubTilesAdapter() {

    override fun onBindViewHolder(holder: SubTileViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // A null or blank title skips the gradient call entirely.
        if (holder.titleView?.text.isNullOrBlank()) {
            return
        }
        val nameColor = getListSubElement(position).nameColor
        if (gradientHeight > -1) {
            holder.tileView?.setForcedShadowGradient(nameColor, gradientHeight)
        } else {
            holder.tileView?.setForcedShadowGradient(nameColor)
        }
    }
}
