/*
 * Models one dashboard tile, possibly with nested child tiles, as a mutable object that extends
 * BaseEvent. Instances come from three paths. Server DashboardItemData is converted recursively
 * through its children, and InfoPageItemData becomes a service tile linking to an info page. The
 * fluent builder funnels into the full constructor. itemHeight and itemMargin are plain strings
 * expected to hold the companion constants. asInAppLink packs the action and link fields into an
 * InAppLink.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.model.dashboard

import com.gartenix.ilumio.mobile.concierge.data.database.model.ItemVisibilityDefinition
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.gartenix.ilumio.mobile.concierge.data.network.data.dashboard.DashboardItemData
import com.gartenix.ilumio.mobile.concierge.data.network.data.infopages.InfoPageItemData
import com.gartenix.ilumio.mobile.concierge.event.BaseEvent
import com.gartenix.ilumio.mobile.concierge.logic.Constant
import com.gartenix.ilumio.mobile.concierge.logic.common.InAppLink
import com.gartenix.ilumio.mobile.concierge.logic.common.LinkType
import com.gartenix.ilumio.mobile.concierge.logic.dashboard.DashboardAction
import com.gartenix.ilumio.mobile.concierge.logic.menu.MenuDisplayType

import kotlin.annotation.AnnotationRetention

open class DashboardItemModel() : BaseEvent() {
    /**
     * Source-retained marker annotations with no members, so nothing at compile or run time
     * restricts itemHeight and itemMargin to the companion constants.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class DashboardItemHeightDef

    @Retention(AnnotationRetention.SOURCE)
    annotation class DashboardItemMarginDef

    companion object {
        const val HEIGHT_STANDARD = "STANDARD"
        const val HEIGHT_HIGH = "HIGH"
        const val MARGIN_DEFAULT = "DEFAULT"
        const val MARGIN_NONE = "NONE"

        fun builder() = DashboardItemModelBuilder()
    }

    @DashboardItemHeightDef
    var itemHeight: String? = "STANDARD"
    @DashboardItemMarginDef
    var itemMargin: String? = "DEFAULT"
    var serverId: Int = 0
    var parentId: Int = 0
    var name: MultiLang? = null
    var nameColor: Int = 0
    var description: MultiLang? = null
    var ordering: Int = 0
    var action: DashboardAction? = null
    var imageUrl: String? = null
    var isService: Boolean = false
    var isReservation: Boolean = false
    var linkType: LinkType? = null
    var linkId: Int = 0
    var extras: LinkExtras? = null
    var children: List<DashboardItemModel>? = null
    var visibility: ItemVisibilityDefinition? = null
    var displayType: MenuDisplayType? = null

    /**
     * Assigns every field as given, so a null itemHeight or itemMargin here replaces the defaults
     * rather than keeping them.
     */
    constructor(serverId: Int,
                parentId: Int,
                name: MultiLang?,
                nameColor: Int,
                description: MultiLang?,
                ordering: Int,
                action: DashboardAction?,
                imageUrl: String?,
                isService: Boolean,
                isReservation: Boolean,
                linkType: LinkType?,
                linkId: Int,
                extras: LinkExtras?,
                children: List<DashboardItemModel>?,
                visibility: ItemVisibilityDefinition?,
                displayType: MenuDisplayType?,
                itemHeight: String?,
                itemMargin: String?) : this() {
        this.serverId = serverId
        this.parentId = parentId
        this.name = name
        this.nameColor = nameColor
        this.description = description
        this.ordering = ordering
        this.action = action
        this.imageUrl = imageUrl
        this.isService = isService
        this.isReservation = isReservation
        this.linkType = linkType
        this.linkId = linkId
        this.extras = extras
        this.children = children
        this.visibility = visibility
        this.displayType = displayType
        this.itemHeight = itemHeight
        this.itemMargin = itemMargin
    }

    /**
     * Fields not set here keep their declared values: extras and displayType stay null, and height
     * and margin stay STANDARD and DEFAULT.
     */
    constructor(data: InfoPageItemData) : this() {
        serverId = data.serverId
        parentId = 0
        name = data.title
        nameColor = Constant.SERVICES_TITLE_DEFAULT_COLOR
        description = data.subtitle
        // Int.MAX_VALUE puts these tiles after every tile with a smaller ordering whenever items
        // are sorted ascending by it.
        ordering = Int.MAX_VALUE
        action = DashboardAction.InfoPage
        imageUrl = data.thumbnailUrl
        isService = true
        isReservation = false
        linkType = LinkType.InfoPage
        linkId = data.serverId
        children = arrayListOf()
        visibility = ItemVisibilityDefinition()
    }

    /**
     * Top-level conversion, giving parentId 0.
     */
    constructor(data: DashboardItemData) : this(0, data)

    constructor(parentId: Int, data: DashboardItemData) : this() {
        serverId = data.id
        this.parentId = parentId
        name = data.name
        // A missing color becomes 0.
        nameColor = data.nameColor?.toInt() ?: 0
        description = data.description
        ordering = data.ordering
        action = data.action
        imageUrl = data.imageUrl
        isService = data.isService
        isReservation = data.isReservation
        linkType = data.linkType
        linkId = data.linkId
        extras = data.extras
        // Recurses so each child takes this item's server id as its parentId. For example, item 7
        // with children 8 and 9 gives both parentId 7, and their own children get 8 or 9. A null
        // children list stays null rather than becoming empty.
        children = data.children?.map { DashboardItemModel(data.id, it) }
        visibility = ItemVisibilityDefinition(data.visibility)
        displayType = data.displayType
        // Empty strings count as absent here, so only a non-empty value overrides the default
        // height or margin.
        if (!data.itemHeight.isNullOrEmpty())
            itemHeight = data.itemHeight
        if (!data.itemMargin.isNullOrEmpty())
            itemMargin = data.itemMargin
    }

    fun asInAppLink(): InAppLink {
        // Throws NullPointerException when action is null, which is its value after the
        // no-argument constructor and in the builder unless action() is called.
        return InAppLink(action!!.action, linkType, linkId, extras)
    }

    /**
     * Each setter stores its value and returns the same builder. A builder reused after build()
     * therefore carries its earlier values into the next item.
     */
    class DashboardItemModelBuilder {
        private var serverId: Int = 0
        private var parentId: Int = 0
        private var name: MultiLang? = null
        private var nameColor: Int = 0
        private var description: MultiLang? = null
        private var ordering: Int = 0
        private var action: DashboardAction? = null
        private var imageUrl: String? = null
        private var isService: Boolean = false
        private var isReservation: Boolean = false
        private var linkType: LinkType? = null
        private var linkId: Int = 0
        private var extras: LinkExtras? = null
        private var children: List<DashboardItemModel>? = null
        private var visibility: ItemVisibilityDefinition? = null
        private var displayType: MenuDisplayType? = null
        /**
         * Unlike the model's own fields, these start null, so a built item has null height and
         * margin unless they are set.
         */
        private var itemHeight: String? = null
        private var itemMargin: String? = null

        fun serverId(serverId: Int): DashboardItemModelBuilder {
            this.serverId = serverId
            return this
        }

        fun parentId(parentId: Int): DashboardItemModelBuilder {
            this.parentId = parentId
            return this
        }

        fun name(name: MultiLang?): DashboardItemModelBuilder {
            this.name = name
            return this
        }

        fun nameColor(nameColor: Int): DashboardItemModelBuilder {
            this.nameColor = nameColor
            return this
        }

        fun description(description: MultiLang?): DashboardItemModelBuilder {
            this.description = description
            return this
        }

        fun ordering(ordering: Int): DashboardItemModelBuilder {
            this.ordering = ordering
            return this
        }

        fun action(action: DashboardAction?): DashboardItemModelBuilder {
            this.action = action
            return this
        }

        fun imageUrl(imageUrl: String?): DashboardItemModelBuilder {
            this.imageUrl = imageUrl
            return this
        }

        fun isService(isService: Boolean): DashboardItemModelBuilder {
            this.isService = isService
            return this
        }

        fun isReservation(isReservation: Boolean): DashboardItemModelBuilder {
            this.isReservation = isReservation
            return this
        }

        fun linkType(linkType: LinkType?): DashboardItemModelBuilder {
            this.linkType = linkType
            return this
        }

        fun linkId(linkId: Int): DashboardItemModelBuilder {
            this.linkId = linkId
            return this
        }

        fun extras(extras: LinkExtras?): DashboardItemModelBuilder {
            this.extras = extras
            return this
        }

        fun children(children: List<DashboardItemModel>?): DashboardItemModelBuilder {
            this.children = children
            return this
        }

        fun visibility(visibility: ItemVisibilityDefinition?): DashboardItemModelBuilder {
            this.visibility = visibility
            return this
        }

        fun displayType(displayType: MenuDisplayType?): DashboardItemModelBuilder {
            this.displayType = displayType
            return this
        }

        fun itemHeight(itemHeight: String?): DashboardItemModelBuilder {
            this.itemHeight = itemHeight
            return this
        }

        fun itemMargin(itemMargin: String?): DashboardItemModelBuilder {
            this.itemMargin = itemMargin
            return this
        }

        /**
         * Passes all eighteen values by position. The order must match the full constructor,
         * because neighbouring parameters share types (Int, Boolean, MultiLang?) and a swap would
         * still compile.
         */
        fun build(): DashboardItemModel {
            return DashboardItemModel(serverId, parentId, name, nameColor, description, ordering, action, imageUrl, isService, isReservation, linkType, linkId, extras, children, visibility, displayType, itemHeight, itemMargin)
        }
    }
}
