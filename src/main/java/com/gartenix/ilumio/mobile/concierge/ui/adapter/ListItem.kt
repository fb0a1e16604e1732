/*
 * Generic tree node for the adapter: a row with a level, open/closed state, child rows and
 * optional data.
 */
package com.gartenix.ilumio.mobile.concierge.ui.adapter

data class ListItem<TItem>(
    val name: String? = null,
    var state: ExpandState = ExpandState.CLOSED,
    val level: Int = 0,
    val subcategories: List<ListItem<TItem>> = listOf(),
    val items: List<ListItem<TItem>> = listOf(),
    val listItemType: ListItemType,
    val data: TItem? = null
)
