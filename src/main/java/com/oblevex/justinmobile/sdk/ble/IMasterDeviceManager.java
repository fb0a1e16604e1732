/*
 * Starts one run of a process against a found lock with a key; the callback reports the result and
 * whether a retry may help.
 */
package com.oblevex.justinmobile.sdk.ble;

import android.bluetooth.BluetoothDevice;

import com.oblevex.justinmobile.sdk.model.SaltoAccessKey;

interface IMasterDeviceManager {

    void startProcess(BluetoothDevice device, SaltoAccessKey saltoAccessKey, int processType,
                      IMasterDeviceManagerStartProcessCallback processCallback);
}
