package com.gartenix.ilumio.mobile.concierge.ui.adapter

/** Whether a category row of a NestedExpandableAdapter shows its children. */
enum class ExpandState {
    OPENED,
    CLOSED
}
