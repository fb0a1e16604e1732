/*
 * Holds the devices found by a BLE scan, one entry per hardware address, each paired with an
 * integer path-loss value; the positional getters read that list, so a position is valid only
 * until clear or sort changes it.
 */
package com.oblevex.justinmobile.sdk.ble;

import android.bluetooth.BluetoothDevice;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.oblevex.commons.model.tuple.Tuple;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Adapter for holding devices found through scanning.
 */
class LeDeviceListAdapter extends BaseAdapter {

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        return null;
    }
    /**
     * Path loss in x, device in y; order is insertion order until sort is called.
     */
    private ArrayList<Tuple<Integer, BluetoothDevice>> mLeDevices;

    static class ViewHolder {
        TextView deviceName;
        TextView deviceAddress;
        TextView deviceRssi;
        ProgressBar deviceRssiPower;
    }

    public LeDeviceListAdapter() {
        super();
        mLeDevices = new ArrayList<>();
    }

    /**
     * Linear search by address; on a match only x is overwritten, keeping the first device object
     * and its position, e.g. adding one address with 70 then 55 leaves a single entry reading 55.
     */
    public void addDevice(int pathloss, BluetoothDevice device) {
        boolean exists = false;
        for (Tuple<Integer, BluetoothDevice> tuple : mLeDevices) {
            if (tuple.y.getAddress().equals(device.getAddress())) {
                exists = true;
                tuple.x = pathloss;
                break;
            }
        }
        if (!exists) {
            mLeDevices.add(new Tuple<>(pathloss, device));
        }
    }

    public BluetoothDevice getDevice(int position) {
        return mLeDevices.get(position).y;
    }

    public int getDevicePathLoss(int position) {
        return (int)getItemId(position);
    }

    public void clear() {
        mLeDevices.clear();
    }

    @Override
    public int getCount() {
        return mLeDevices.size();
    }

    @Override
    public Object getItem(int i) {
        return mLeDevices.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is the stored path loss widened to long, so two devices reporting the same value
        // share an id.
        return mLeDevices.get(i).x.intValue();
    }

    public void sort(Comparator<Tuple<Integer, BluetoothDevice>> comparator) {
        Collections.sort(mLeDevices, comparator);
    }
}
