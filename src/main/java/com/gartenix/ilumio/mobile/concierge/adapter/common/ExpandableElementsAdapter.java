/*
 * Base RecyclerView adapter in which every row is an ExpandableListItemView wrapped in the nested
 * ViewHolder. Subclasses do the binding and can use the shared activity and selection listener.
 * update copies the incoming elements into the adapter's own list, so later changes to the
 * caller's list do not affect the rows.
 */
package com.gartenix.ilumio.mobile.concierge.adapter.common;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.gartenix.ilumio.mobile.concierge.view.tile.list.expandablelist.ExpandableListItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter base for holding list items with expand/collapse animation
 *
 * @param <TElement> data type for list of items
 */
public abstract class ExpandableElementsAdapter<TElement> extends RecyclerView.Adapter<ExpandableElementsAdapter.ViewHolder> {
    protected List<TElement> items = new ArrayList<>();
    protected Activity activity;
    protected ExpandableListItemView.OnItemSelectedListener onItemSelectedListener;

    public ExpandableElementsAdapter(Activity activity, ExpandableListItemView.OnItemSelectedListener onItemSelectedListener) {
        this.activity = activity;
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public void update(List<TElement> items) {
        // Clears before copying, so a null argument throws NullPointerException from addAll after
        // the old rows are already gone.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(new ExpandableListItemView(parent.getContext()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ExpandableListItemView expandableView;

        public ViewHolder(View itemView) {
            super(itemView);

            // onCreateViewHolder here builds only ExpandableListItemView rows; a holder built
            // around any other view fails this cast.
            expandableView = (ExpandableListItemView) itemView;
        }
    }
}
