/*
 * Renders the sidebar menu as a RecyclerView list of SideBarItemView rows inflated from a layout
 * chosen at construction. setItems replaces the adapter's own list and refreshes every row. Each
 * bind copies one wrapped item's text, icon, action and badge onto a recycled view. The click
 * listener passed to the constructor is handed to every view holder and set again on its view at
 * each bind.
 */
package com.gartenix.ilumio.mobile.concierge.features.sidebar.adapters;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.gartenix.ilumio.mobile.concierge.adapter.BaseViewHolder;
import com.gartenix.ilumio.mobile.concierge.config.sidebar.SideBarItemWrapper;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.bill.BillManager;
import com.gartenix.ilumio.mobile.concierge.logic.sidebar.SideBarItem;
import com.gartenix.ilumio.mobile.concierge.view.sidebar.SideBarItemView;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class SideBarAdapter extends RecyclerView.Adapter<SideBarAdapter.SidebarViewHolder> {

    /**
     * Owned by the adapter: setItems copies elements into it, so later changes to the caller's
     * list are not seen until setItems is called again.
     */
    private List<SideBarItemWrapper> items;

    private final int itemLayout;

    private SideBarItemView.OnSideBarItemClickListener onSideBarItemClickListener;


    public SideBarAdapter(SideBarItemView.OnSideBarItemClickListener onSideBarItemClickListener, int itemLayout) {
        this.onSideBarItemClickListener = onSideBarItemClickListener;
        this.items = new ArrayList<>();
        this.itemLayout = itemLayout;
    }

    @Override
    public SidebarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The root of the inflated layout must be a SideBarItemView, because the view holder casts
        // itemView to that type.
        return new SideBarAdapter.SidebarViewHolder(LayoutInflater.from(parent.getContext()).inflate(getSideBarItemLayout(), parent, false), onSideBarItemClickListener);
    }

    /**
     * Protected so a subclass can pick a different row layout than the one given to the
     * constructor.
     */
    protected int getSideBarItemLayout() {
        return itemLayout;
    }

    @Override
    public void onBindViewHolder(SideBarAdapter.SidebarViewHolder holder, int position) {
        holder.bindItem(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<SideBarItemWrapper> items) {
        // Clearing before addAll makes this a full replacement, not an append;
        // notifyDataSetChanged then rebinds every visible row.
        if (this.items != null)
            this.items.clear();

        this.items.addAll(items);
        notifyDataSetChanged();
    }

    static class SidebarViewHolder extends BaseViewHolder {

        SideBarItemView view;
        SideBarItemView.OnSideBarItemClickListener onItemClickListener;

        public SidebarViewHolder(View itemView, SideBarItemView.OnSideBarItemClickListener onItemClickListener) {
            super(itemView);
            this.view = (SideBarItemView) itemView;
            this.onItemClickListener = onItemClickListener;
        }

        /**
         * Text and icon are loaded in separate try blocks so an IllegalStateException from one is
         * logged and the other fields are still bound.
         */
        public void bindItem(SideBarItemWrapper sideBarItemWrapper) {
            SideBarItem sideBarItem = sideBarItemWrapper.getSideBarItem();
            try {
                view.setText(sideBarItem.getText(view.getContext()));
            } catch (IllegalStateException e) {
                Timber.e(e);
            }

            try {
                Drawable icon = sideBarItem.getIcon(view.getContext());
                // When getIcon returns null the view keeps whatever icon it already shows.
                if (icon != null)
                    view.setIcon(icon);
            } catch (IllegalStateException e) {
                Timber.e(e);
            }
            view.setAction(sideBarItem);
            view.setOnSideBarItemClickListener(onItemClickListener);
            // Visibility is set on every bind so a recycled view does not keep a badge from its
            // previous item.
            view.setBadgeVisibility(sideBarItemWrapper.isBadge());
            if (sideBarItemWrapper.isBadge()) {
                // The bill count is read at bind time, so the badge only changes when the row is
                // rebound, for example after setItems.
                int count = BillManager.getInstance().getBillItemsCount();
                view.setBadgeValue(count);
            }
        }
    }
}
