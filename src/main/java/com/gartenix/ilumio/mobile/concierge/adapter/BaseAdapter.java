/*
 * Shared RecyclerView adapter base that holds the item list, shifts adapter positions by a
 * settable count, and attaches click handling and an optional one-time entry animation while
 * binding. Tile display options are read lazily from HotelSettingsHelper.getInstance(). Subclasses
 * create the holders and call super.onBindViewHolder to get the click and animation behaviour.
 * They tune it by overriding isEnabled, isItemsAnimation and animateItem, which receive positions
 * already reduced by the offset.
 */
package com.gartenix.ilumio.mobile.concierge.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelper;
import com.gartenix.ilumio.mobile.concierge.utils.AnimationsUtils;
import com.gartenix.ilumio.mobile.concierge.utils.CollectionUtils;

import java.util.List;

public abstract class BaseAdapter<V extends RecyclerView.ViewHolder, T> extends RecyclerView.Adapter<V> {
    /**
     * Loaded on the first call to any of the three shadow or title getters and reused after that.
     */
    protected AdapterTileOptions adapterOptions;
    protected OnItemClickListener itemClickListener;
    protected List<? extends T> items;
    /**
     * Highest list index already animated. Starting at -1 lets index 0 animate on its first bind.
     * Because the value only grows, scrolling back never replays an animation.
     */
    protected int lastAnimatedPosition = -1;
    /**
     * Extra adapter positions counted on top of the list; adapter position p maps to list index p
     * - more.
     */
    private int more = 0;

    public BaseAdapter() {
    }

    public BaseAdapter(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    protected boolean isShadowVisible() {
        if (this.adapterOptions == null) {
            this.adapterOptions = HotelSettingsHelper.getInstance().getAdapterTileOptions();
        }
        return this.adapterOptions.isShadowVisible();
    }

    protected boolean isDefaultShadowColor() {
        if (this.adapterOptions == null) {
            this.adapterOptions = HotelSettingsHelper.getInstance().getAdapterTileOptions();
        }
        return this.adapterOptions.isShadowInDefaultColor();
    }

    protected boolean isTitleBackgroundVisible() {
        if (this.adapterOptions == null) {
            this.adapterOptions = HotelSettingsHelper.getInstance().getAdapterTileOptions();
        }
        return this.adapterOptions.isTitleBackgroundVisible();
    }

    public List<? extends T> getItems() {
        return items;
    }

    /**
     * Keeps the caller's list reference and redraws every row. lastAnimatedPosition is not reset,
     * so indices that were already animated stay still.
     */
    public void update(List<? extends T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Example: with more set to 2, adapter position 5 returns items.get(3).
     */
    public T getItem(int position) {
        return items.get(position - more);
    }

    @Override
    public void onBindViewHolder(V holder, final int position) {
        // The listener field is read at click time, so a null listener makes the click do nothing.
        // The captured position is the one from bind time.
        if (isEnabled(position - more)) {
            holder.itemView.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onClick(position - more, holder.itemView);
                }
            });
        }
        if (isItemsAnimation() && position - more > lastAnimatedPosition) {
            animateItem(holder, position - more);
            lastAnimatedPosition = position - more;
        }
    }

    protected void animateItem(V holder, int position) {
        AnimationsUtils.animateRecyclerViewItemDefault(holder.itemView);
    }

    @Override
    public int getItemCount() {
        // A null or empty list still yields more rows.
        if (CollectionUtils.isEmpty(items)) {
            return more;
        } else {
            return items.size() + more;
        }
    }

    /**
     * Does not notify the RecyclerView; callers must trigger a refresh for the new count to show.
     */
    public void setMoreItems(int more) {
        this.more = more;
    }

    protected boolean isEnabled(int position) {
        return true;
    }

    protected boolean isItemsAnimation() {
        return false;
    }

    public interface OnItemClickListener {
        void onClick(int pos, View v);
    }
}
