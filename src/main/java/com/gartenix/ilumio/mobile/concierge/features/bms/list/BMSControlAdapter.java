/*
 * Shows each device response as a SingleControl widget in a RecyclerView row. Item storage and
 * item clicks go through BaseAdapter. A state change the user makes on a row's widget goes to the
 * change listener given at construction.
 */
package com.gartenix.ilumio.mobile.concierge.features.bms.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.gartenix.ilumio.bms.listeners.OnBMSItemChangedListener;
import com.gartenix.ilumio.bms.response.BMSSingleDeviceResponse;
import com.gartenix.ilumio.mobile.concierge.adapter.BaseAdapter;
import com.gartenix.ilumio.widget.SingleControl;

import java.util.List;

public class BMSControlAdapter extends BaseAdapter<BMSControlAdapter.SingleControlViewHolder, BMSSingleDeviceResponse> {

    /**
     * Receives every change a row's widget reports. It may be null, and then those changes are
     * dropped.
     */
    private OnBMSItemChangedListener onBMSItemChangedListener;

    BMSControlAdapter(OnItemClickListener listener, OnBMSItemChangedListener onBMSItemChangedListener) {
        super(listener);
        this.onBMSItemChangedListener = onBMSItemChangedListener;
    }

    @Override
    public SingleControlViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The widget itself is the row view, which is why the view holder can cast the view
        // straight back to SingleControl.
        SingleControl singleControl = new SingleControl(parent.getContext());

        return new SingleControlViewHolder(singleControl);
    }

    @Override
    public void onBindViewHolder(SingleControlViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        // The base adapter binds first, then the row's widget is filled with the device at this
        // position.
        BMSSingleDeviceResponse response = getItem(position);

        holder.singleControl.setSingleDeviceResponse(response);

        // The listener is set again on each bind, so a recycled widget reports changes for the
        // item it now shows and not for the one it showed before.
        holder.singleControl.setBmsItemClickListener(response1 -> {
            if (onBMSItemChangedListener != null) {
                onBMSItemChangedListener.onResponseUpdate(response1);
            }
        });
    }

    @Override
    public void update(List<? extends BMSSingleDeviceResponse> items) {
        super.update(items);
    }

    @Override
    public int getItemCount() {
        // Reports zero rows when the inherited items list is null or empty, so no bind ever asks
        // for an item that is not there.
        return items != null && !items.isEmpty() ? super.getItemCount() : 0;
    }

    static class SingleControlViewHolder extends RecyclerView.ViewHolder {
        SingleControl singleControl;

        SingleControlViewHolder(View view) {
            super(view);
            singleControl = (SingleControl) view;
        }
    }
}
