package com.gartenix.ilumio.mobile.concierge.ui.adapter

/** Row kinds of a NestedExpandableAdapter: a category that expands, or an item. */
enum class ListItemType {
    CATEGORY,
    ITEM
}
