package com.gartenix.ilumio.mobile.concierge.features.hotels;

import com.gartenix.ilumio.mobile.concierge.view.tile.list.expandablelist.ExpandableListItemView;

/**
 * Told when an expandable row has been expanded.
 */
public interface OnItemViewExpandedListener {
    void onExpanded(ExpandableListItemView view);
}
