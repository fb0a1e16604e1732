/*
 * Acts as the bound service that owns the one GATT connection to a lock. A client calls
 * initialize, then connect, waits for the connected and services-discovered broadcasts, then turns
 * notifications on and reads or writes characteristics. Each asynchronous result comes back
 * through mGattCallback as a broadcast, so the boolean an operation returns only tells whether the
 * request was started. mBluetoothGatt is the shared state: connect replaces it, close releases and
 * clears it, and while it is null the other operations return false or null, or do nothing.
 */
package com.oblevex.justinmobile.sdk.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;

import com.oblevex.commons.util.ByteUtils;
import com.oblevex.commons.util.LogUtils;

import java.util.List;
import java.util.UUID;

/**
 * Holds one GATT client connection to a lock and reports every GATT event as a
 * com.oblevex.bluetooth.ACTION_* broadcast limited to this app. Received values travel in
 * EXTRA_DATA as upper-case hex text.
 */
public class BluetoothLeService extends BluetoothLeServiceBase {

    /**
     * The simple name "BluetoothLeService" has 18 characters, so the 23-character cut leaves it
     * whole.
     */
    private static final String TAG = LogUtils.makeLogTag(BluetoothLeService.class);

    /**
     * Receivers of ACTION_DATA_AVAILABLE read the received bytes, as hex text, under this key.
     */
    public static final String EXTRA_DATA = "com.oblevex.bluetooth.EXTRA_DATA";

    /** Client Characteristic Configuration descriptor, written to turn notifications on. */
    private static final UUID CLIENT_CHARACTERISTIC_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * Fetched once by initialize and kept for later calls.
     */
    private BluetoothManager mBluetoothManager;
    /**
     * Fetched again on each initialize; connect refuses to run while it is null, so initialize
     * must succeed first.
     */
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * The current connection, or null before connect and after close.
     */
    private BluetoothGatt mBluetoothGatt;

    /**
     * Every connection this service opens uses this one callback, so events from an old client
     * that was not closed would land here too.
     */
    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // The status is not checked; only the connected and disconnected states are reported,
            // and the states in between are ignored. Service discovery starts right after the
            // connected broadcast.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                broadcastUpdate(MasterDeviceFactory.ACTION_GATT_CONNECTED);
                LogUtils.LOGD(TAG, "Connected to GATT server, discovering services");
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                broadcastUpdate(MasterDeviceFactory.ACTION_GATT_DISCONNECTED);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // On failure only a warning is logged and no broadcast is sent.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                broadcastUpdate(MasterDeviceFactory.ACTION_GATT_SERVICES_DISCOVERED);
            } else {
                LogUtils.LOGW(TAG, "onServicesDiscovered received: " + status);
            }
        }

        // Failed reads send nothing. This form takes the value from the characteristic, while the
        // overload below gets it as a parameter; both broadcast it the same way.
        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                broadcastData(characteristic.getValue());
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                broadcastData(value);
            }
        }

        // A notification has no status, so each change is forwarded.
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            broadcastData(characteristic.getValue());
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
            broadcastData(value);
        }

        // GATT allows one outstanding request at a time, so this broadcast marks when the next
        // write can be issued.
        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                broadcastUpdate(MasterDeviceFactory.ACTION_DATA_WRITE_FINISHED);
            } else {
                LogUtils.LOGW(TAG, "onCharacteristicWrite received: " + status);
            }
        }

        // Completes the lock-side step of setCharacteristicNotification.
        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                broadcastUpdate(MasterDeviceFactory.ACTION_GATT_WROTE_DESCRIPTOR);
            } else {
                LogUtils.LOGW(TAG, "onDescriptorWrite received: " + status);
            }
        }
    };

    private void broadcastUpdate(String action) {
        // setPackage limits delivery to receivers in this app.
        sendBroadcast(new Intent(action).setPackage(getPackageName()));
    }

    private void broadcastData(byte[] value) {
        // Null or empty values are dropped, so EXTRA_DATA is never empty.
        if (value == null || value.length == 0) {
            return;
        }
        Intent intent = new Intent(MasterDeviceFactory.ACTION_DATA_AVAILABLE).setPackage(getPackageName());
        intent.putExtra(EXTRA_DATA, ByteUtils.byteArrayToHex(value));
        sendBroadcast(intent);
    }

    @Override
    public boolean initialize() {
        if (mBluetoothManager == null) {
            mBluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
            if (mBluetoothManager == null) {
                LogUtils.LOGE(TAG, "Unable to initialize BluetoothManager.");
                return false;
            }
        }
        mBluetoothAdapter = mBluetoothManager.getAdapter();
        if (mBluetoothAdapter == null) {
            LogUtils.LOGE(TAG, "Unable to obtain a BluetoothAdapter.");
            return false;
        }
        return true;
    }

    /**
     * Drops any earlier connection and connects to the lock at this address. The outcome arrives
     * as ACTION_GATT_CONNECTED (followed by ACTION_GATT_SERVICES_DISCOVERED) or
     * ACTION_GATT_DISCONNECTED.
     */
    @Override
    public boolean connect(String address) {
        // Without a successful initialize there is no adapter to look up the device.
        if (mBluetoothAdapter == null || address == null) {
            LogUtils.LOGW(TAG, "BluetoothAdapter not initialized or unspecified address.");
            return false;
        }
        // Releases any earlier client first, so no two connections share mGattCallback.
        close();
        final BluetoothDevice device;
        try {
            // getRemoteDevice throws IllegalArgumentException for a malformed hardware address.
            device = mBluetoothAdapter.getRemoteDevice(address);
        } catch (IllegalArgumentException e) {
            LogUtils.LOGW(TAG, "Invalid address " + address);
            return false;
        }
        // autoConnect false makes a direct connection attempt. A non-null client means only that
        // the attempt started; the outcome arrives in onConnectionStateChange.
        mBluetoothGatt = device.connectGatt(this, false, mGattCallback);
        return mBluetoothGatt != null;
    }

    @Override
    public void disconnect() {
        // Keeps the client object so that close can release it later; ACTION_GATT_DISCONNECTED
        // follows through the callback.
        if (mBluetoothGatt != null) {
            mBluetoothGatt.disconnect();
        }
    }

    @Override
    public void close() {
        if (mBluetoothGatt != null) {
            // Clearing the field makes a repeated close harmless and makes later operations fail
            // at once.
            mBluetoothGatt.close();
            mBluetoothGatt = null;
        }
    }

    @Override
    public List<BluetoothGattService> getSupportedGattServices() {
        // Null before connect; the list holds no services until discovery has finished.
        return mBluetoothGatt == null ? null : mBluetoothGatt.getServices();
    }

    @Override
    public boolean readCharacteristic(BluetoothGattCharacteristic characteristic) {
        // The result arrives later as ACTION_DATA_AVAILABLE; true means only that the read was
        // queued.
        return mBluetoothGatt != null && characteristic != null && mBluetoothGatt.readCharacteristic(characteristic);
    }

    @Override
    public boolean writeCharacteristic(BluetoothGattCharacteristic characteristic) {
        // Sends the value the caller has already set on the characteristic; completion arrives as
        // ACTION_DATA_WRITE_FINISHED.
        return mBluetoothGatt != null && characteristic != null && mBluetoothGatt.writeCharacteristic(characteristic);
    }

    /**
     * Turns notifications of the characteristic on or off locally and on the lock (through its
     * configuration descriptor). ACTION_GATT_WROTE_DESCRIPTOR follows once the lock has taken it.
     */
    @Override
    public boolean setCharacteristicNotification(BluetoothGattCharacteristic characteristic, boolean enabled) {
        if (mBluetoothGatt == null || characteristic == null) {
            return false;
        }
        // Local registration is needed for notifications to reach mGattCallback at all.
        if (!mBluetoothGatt.setCharacteristicNotification(characteristic, enabled)) {
            return false;
        }
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG);
        // A characteristic without a configuration descriptor cannot be switched on at the lock.
        if (descriptor == null) {
            return false;
        }
        descriptor.setValue(enabled ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
        // true means only that the descriptor write started.
        return mBluetoothGatt.writeDescriptor(descriptor);
    }

    @Override
    public void onDestroy() {
        // Releases the client before the service goes away, even if it was never unbound.
        close();
        super.onDestroy();
    }
}
