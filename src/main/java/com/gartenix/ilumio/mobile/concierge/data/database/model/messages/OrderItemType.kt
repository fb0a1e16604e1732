package com.gartenix.ilumio.mobile.concierge.data.database.model.messages

/**
 * Whether an order item is part of the order or was added or removed by a change.
 */
enum class OrderItemType {
    NORMAL, ADDED, REMOVED
}
