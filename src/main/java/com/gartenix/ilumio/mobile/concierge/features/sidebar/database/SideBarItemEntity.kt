/*
 * Holds one sidebar entry, made of a localized name, an action, a link type and id, an icon string
 * and visibility rules, and exposes those rules so VisibilityFilter can handle the item.
 */
package com.gartenix.ilumio.mobile.concierge.features.sidebar.database

import com.gartenix.ilumio.mobile.concierge.data.database.model.ItemVisibilityDefinition
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.gartenix.ilumio.mobile.concierge.logic.actions.ItemAction
import com.gartenix.ilumio.mobile.concierge.logic.common.LinkType
import com.gartenix.ilumio.mobile.concierge.logic.common.VisibilityFilter

data class SideBarItemEntity(

        val id: Long? = null,

        val name: MultiLang? = null,

        val action: ItemAction? = null,

        val linkType: LinkType? = null,

        val linkId: Int? = null,

        val visibilities: ItemVisibilityDefinition? = null,

        val icon: String? = null

) : VisibilityFilter.VisibilityAwareItem {

        /**
         * Each call wraps the stored visibilities in a new ItemVisibilityDefinition.
         */
        override fun getVisibility(): List<VisibilityFilter.VisibilityAwareType> =
                ItemVisibilityDefinition(visibilities)
}
