/*
 * Maps a lock's BLE protocol version string to the manager that handles that version, and defines
 * the broadcast action names that GATT updates are sent under. Only version 0100 is listed;
 * supportsVersion is the check and getMasterDeviceByVersion the builder, so callers check first
 * and then build. makeGattUpdateIntentFilter bundles all six actions for registering a receiver.
 */
package com.oblevex.justinmobile.sdk.ble;

import android.content.Context;
import android.content.IntentFilter;

import com.oblevex.justinmobile.sdk.model.SaltoAccessKey;

class MasterDeviceFactory {

    public static final String SALTO_BLUETOOTH_VERSION_0100 = "0100";

    /**
     * Adding a version here also needs a matching case in getMasterDeviceByVersion, or it passes
     * the check but builds null.
     */
    public static final String[] supportedBLEVersions = new String[] {
            SALTO_BLUETOOTH_VERSION_0100,
    };

    public static boolean supportsVersion(String version) {
        // Scans from the end, ignoring case; a null version never matches, so the result is then
        // false.
        for (int i = supportedBLEVersions.length - 1; i >= 0; --i) {
            if (supportedBLEVersions[i].equalsIgnoreCase(version)) {
                return true;
            }
        }
        return false;
    }

    public static MasterDeviceManagerVersionBase getMasterDeviceByVersion(String version,
                                                                          Context mCallerContext,
                                                                          IBluetoothLeService deviceLeService,
                                                                          IMasterDeviceManagerStartProcessCallback mProcessCallbackVersion,
                                                                          SaltoProcessStatus mSaltoProcessStatus,
                                                                          SaltoAccessKey mSaltoAccessKey) {

        // A String switch throws NullPointerException on null; the manager rejects blank versions
        // before calling here.
        switch(version) {
            case SALTO_BLUETOOTH_VERSION_0100:
                return new MasterDeviceManager0100(mCallerContext,
                        deviceLeService,
                        mProcessCallbackVersion,
                        mSaltoProcessStatus,
                        mSaltoAccessKey);
            default:
                // Unknown versions give null, which the manager answers by triggering disconnect.
                return null;
        }
    }

    /**
     * Intent constant definitions.
     */
    public static final String ACTION_GATT_CONNECTED = "com.oblevex.bluetooth.ACTION_GATT_CONNECTED";
    public static final String ACTION_GATT_DISCONNECTED = "com.oblevex.bluetooth.ACTION_GATT_DISCONNECTED";
    public static final String ACTION_GATT_SERVICES_DISCOVERED = "com.oblevex.bluetooth.ACTION_GATT_SERVICES_DISCOVERED";
    public static final String ACTION_GATT_WROTE_DESCRIPTOR = "com.oblevex.bluetooth.ACTION_GATT_WROTE_DESCRIPTOR";
    public static final String ACTION_DATA_AVAILABLE = "com.oblevex.bluetooth.ACTION_DATA_AVAILABLE";
    public static final String ACTION_DATA_WRITE_FINISHED = "com.oblevex.bluetooth.ACTION_DATA_WRITE_FINISHED";

    /**
     * Create a new IntentFilter linked to the BLE GATT interface required actions.
     *
     * @return the IntentFilter.
     */
    public static IntentFilter makeGattUpdateIntentFilter() {
        // All six actions go into one filter, including two that the manager's receiver switch
        // does not list and so ignores.
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(MasterDeviceFactory.ACTION_GATT_CONNECTED);
        intentFilter.addAction(MasterDeviceFactory.ACTION_GATT_DISCONNECTED);
        intentFilter.addAction(MasterDeviceFactory.ACTION_GATT_SERVICES_DISCOVERED);
        intentFilter.addAction(MasterDeviceFactory.ACTION_GATT_WROTE_DESCRIPTOR);
        intentFilter.addAction(MasterDeviceFactory.ACTION_DATA_AVAILABLE);
        intentFilter.addAction(MasterDeviceFactory.ACTION_DATA_WRITE_FINISHED);
        return intentFilter;
    }
}
