package com.oblevex.justinmobile.sdk.ble;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.util.List;

/**
 * GATT client operations. Results come back as the com.oblevex.bluetooth.ACTION_* broadcasts
 * listed in {@link MasterDeviceFactory}.
 */
interface IBluetoothLeService {

    boolean initialize();

    boolean connect(String address);

    void disconnect();

    void close();

    List<BluetoothGattService> getSupportedGattServices();

    boolean readCharacteristic(BluetoothGattCharacteristic characteristic);

    boolean writeCharacteristic(BluetoothGattCharacteristic characteristic);

    boolean setCharacteristicNotification(BluetoothGattCharacteristic characteristic, boolean enabled);
}
