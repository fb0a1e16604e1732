/*
 * Binds hotel rows into the shared expandable-list adapter: each bind takes the item at the
 * position from the parent's items list and hands it, with the activity and the expand listener,
 * to the row's expandable view. It then attaches the selection listener. Item storage and holder
 * creation come from the parent adapter.
 */
package com.gartenix.ilumio.mobile.concierge.features.hotels.adapters;

import android.app.Activity;

import com.gartenix.ilumio.mobile.concierge.adapter.common.ExpandableElementsAdapter;
import com.gartenix.ilumio.mobile.concierge.features.hotels.OnItemViewExpandedListener;
import com.gartenix.ilumio.mobile.concierge.features.hotels.data.ExpandableHotelItem;
import com.gartenix.ilumio.mobile.concierge.view.tile.list.expandablelist.ExpandableListItemView;

public class HotelsAdapter extends ExpandableElementsAdapter<ExpandableHotelItem> {

    private OnItemViewExpandedListener listener;

    public HotelsAdapter(Activity activity, ExpandableListItemView.OnItemSelectedListener onItemSelectedListener,
            OnItemViewExpandedListener listener) {
        super(activity, onItemSelectedListener);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        ExpandableHotelItem hotel = items.get(position);
        // Both listeners are set again on every bind, so a holder never keeps the callbacks of the
        // row it showed before.
        holder.expandableView.setExpandableItem(activity, hotel, listener);
        holder.expandableView.setOnItemSelectedListener(onItemSelectedListener);
    }
}
