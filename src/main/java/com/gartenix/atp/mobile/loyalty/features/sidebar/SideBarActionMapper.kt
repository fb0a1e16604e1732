/*
 * Converts a stored loyalty sidebar entry into the SideBarItem that the sidebar uses. It preloads
 * the entry's icon, wraps its web page URL in LinkExtras and copies the remaining fields across
 * unchanged.
 */
package com.gartenix.atp.mobile.loyalty.features.sidebar

import com.gartenix.atp.mobile.loyalty.data.local.loyaltySideBarItem.model.LoyaltySideBarItem
import com.gartenix.ilumio.mobile.concierge.data.database.model.dashboard.LinkExtras
import com.gartenix.ilumio.mobile.concierge.logic.photos.ImagePreloader
import com.gartenix.ilumio.mobile.concierge.logic.sidebar.SideBarItem

object SideBarActionMapper {
  fun mapToAction(imagePreloader: ImagePreloader, item: LoyaltySideBarItem): SideBarItem {
    // The item keeps the preloader's result as iconDrawable, not the icon URL.
    val drawable = imagePreloader.preload(item.iconUrl)
    val linkExtras = LinkExtras(url = item.webPageUrl)
    return SideBarItem(
        action = item.action,
        extras = linkExtras,
        label = item.name,
        iconDrawable = drawable,
        linkType = item.linkType,
        linkId = item.linkId
    )
  }
}
