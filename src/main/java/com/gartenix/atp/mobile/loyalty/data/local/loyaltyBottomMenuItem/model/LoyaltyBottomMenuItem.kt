/*
 * Holds one loyalty bottom menu entry as a mutable implementation of the data-layer BottomMenuItem
 * interface, filled in field by field after construction.
 */
package com.gartenix.atp.mobile.loyalty.data.local.loyaltyBottomMenuItem.model

import android.graphics.drawable.StateListDrawable
import com.gartenix.ilumio.mobile.concierge.data.database.model.dashboard.LinkExtras
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.gartenix.ilumio.mobile.concierge.features.bottommenu.data.BottomMenuItem
import com.gartenix.ilumio.mobile.concierge.features.bottommenu.data.api.BottomMenuIcon
import com.gartenix.ilumio.mobile.concierge.logic.actions.ItemAction
import com.gartenix.ilumio.mobile.concierge.logic.common.LinkType

/**
 * Every property has a default, so a no-argument constructor exists; the generated equals and
 * hashCode cover all ten properties, including the drawable, and position defaults to 0.
 */
data class LoyaltyBottomMenuItem(
    override var id: Int? = null,
    override var text: MultiLang? = null,
    override var action: ItemAction? = null,
    override var linkType: LinkType? = null,
    override var linkId: Int? = null,
    override var extras: LinkExtras? = null,
    override var clickedIcon: BottomMenuIcon? = null,
    override var unclickedIcon: BottomMenuIcon? = null,
    override var position: Int = 0,
    override var iconStateListDrawable: StateListDrawable? = null
): BottomMenuItem
