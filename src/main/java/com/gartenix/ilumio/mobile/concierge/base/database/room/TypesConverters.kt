/*
 * Pairs of functions turn model values into column text and back: a from function writes a value
 * and the to function of the same type reads it, and most types have both. The JSON types share
 * one Gson instance, while enums skip Gson and are matched by name in enumOrNull.
 */
package com.gartenix.ilumio.mobile.concierge.base.database.room

import com.gartenix.ilumio.mobile.concierge.data.database.model.ItemVisibilityDefinition
import com.gartenix.ilumio.mobile.concierge.data.database.model.dashboard.LinkExtras
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.gartenix.ilumio.mobile.concierge.features.bottommenu.data.api.BottomMenuIcon
import com.gartenix.ilumio.mobile.concierge.logic.actions.ItemAction
import com.gartenix.ilumio.mobile.concierge.logic.common.LinkType
import com.gartenix.ilumio.mobile.concierge.logic.dashboard.DashboardAction
import com.gartenix.ilumio.mobile.concierge.logic.menu.MenuDisplayType
import com.google.gson.Gson

/**
 * Column conversions of the Room tables: objects are stored as JSON text, enums by name (an
 * unknown name reads as null); null stays null both ways.
 */
class TypesConverters {
    /**
     * Built once and reused by every JSON conversion rather than created per call.
     */
    private val gson = Gson()

    /**
     * toMultiLang depends on the JSON keeping Gson's field names, so renaming a MultiLang field
     * makes old rows read that field as its default.
     */
    fun fromMultiLang(value: MultiLang?): String? = value?.let { gson.toJson(it) }

    fun toMultiLang(json: String?): MultiLang? = json?.let { gson.fromJson(it, MultiLang::class.java) }

    fun fromItemAction(value: ItemAction?): String? = value?.name

    /**
     * A stored name with no matching constant gives null here instead of the exception
     * Enum.valueOf would throw.
     */
    fun toItemAction(name: String?): ItemAction? = name?.let { enumOrNull(ItemAction::class.java, it) }

    fun fromLinkType(value: LinkType?): String? = value?.name

    fun toLinkType(name: String?): LinkType? = name?.let { enumOrNull(LinkType::class.java, it) }

    fun toDashboardAction(name: String?): DashboardAction? = name?.let { enumOrNull(DashboardAction::class.java, it) }

    fun toMenuDisplayType(name: String?): MenuDisplayType? = name?.let { enumOrNull(MenuDisplayType::class.java, it) }

    fun fromLinkExtras(value: LinkExtras?): String? = value?.let { gson.toJson(it) }

    fun toLinkExtras(json: String?): LinkExtras? = json?.let { gson.fromJson(it, LinkExtras::class.java) }

    fun fromBottomMenuIcon(value: BottomMenuIcon?): String? = value?.let { gson.toJson(it) }

    fun toBottomMenuIcon(json: String?): BottomMenuIcon? = json?.let { gson.fromJson(it, BottomMenuIcon::class.java) }

    fun fromItemVisibilityDefinition(value: ItemVisibilityDefinition?): String? = value?.let { gson.toJson(it) }

    fun toItemVisibilityDefinition(json: String?): ItemVisibilityDefinition? =
            json?.let { gson.fromJson(it, ItemVisibilityDefinition::class.java) }

    /**
     * Linear, case-sensitive scan of the constants, so a name that differs only in letter case
     * does not match.
     */
    private fun <T : Enum<T>> enumOrNull(type: Class<T>, name: String): T? =
            type.enumConstants.firstOrNull { it.name == name }
}
