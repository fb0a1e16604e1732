package com.gartenix.ilumio.mobile.concierge.ui.adapter.infinite.utils

/**
 * The adapter position to start an endless list at: near the middle of the reported item count, on
 * a position that maps to the first real item, so the list can be scrolled both ways.
 */
fun getStartPosition(realCount: Int, itemCount: Int): Int {
    if (realCount <= 0) return 0
    val middle = itemCount / 2
    return middle - middle % realCount
}

/** Maps an adapter position of an endless list onto the index of the real item. */
fun getRealPosition(position: Int, items: Collection<*>): Int =
    if (items.isEmpty()) 0 else position % items.size
