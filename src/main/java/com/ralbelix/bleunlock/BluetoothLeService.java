/*
 * Wraps one GATT connection for an in-process client and turns every GATT callback into a
 * broadcast intent: connection changes, service discovery, "CR" notifications with a running
 * count, read data, and write and descriptor results carrying the GATT status in "extra_success".
 * A client gets this instance through LocalBinder and sends data with writeCharacteristic, which
 * resolves characteristics under one fixed service UUID. Before a write can go out,
 * bluetoothAdapter, bluetoothGatt and doorService must all be non-null. The callbacks and the
 * client share connectionState, notificationState and bluetoothGatt, and close() clears the GATT
 * handle.
 */
package com.ralbelix.bleunlock;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import java.util.UUID;

/**
 * Service for managing connection and data communication with a GATT server hosted on a
 * given Bluetooth LE device.
 */
public class BluetoothLeService extends Service {
    private final static String TAG = BluetoothLeService.class.getSimpleName();

    BluetoothAdapter bluetoothAdapter;
    BluetoothManager bluetoothManager;
    BluetoothGatt bluetoothGatt;
    String bluetoothDeviceAddress;
    /** Set by the lock screen while it is finishing; a stopped service reports no door service. */
    boolean stopped;
    BluetoothGattService doorService;
    int notificationState;
    /**
     * The state values grow as the link progresses, so the disconnect handler's "less than
     * connected" test means the link never reached the connected state.
     */
    int connectionState = STATE_DISCONNECTED;
    /**
     * Only this class sets this flag, and it never clears it, so at most one reconnect is tried
     * over the life of this service instance.
     */
    private boolean reconnectAttempted;

    /**
     * Incremented once per "CR" notification and sent as the "COUNT" extra, so the first CR
     * reports 1 and the second reports 2.
     */
    private int receivedCount = 0;

    /**
     * Numeric order matters here: disconnected (0) comes before connected (2), which comes before
     * discovered (3).
     */
    private static final int STATE_DISCONNECTED = 0;
    private static final int STATE_CONNECTED = 2;
    private static final int STATE_DISCOVERED = 3;

    /**
     * Hands bound clients this same service object, so they can call its package-private methods
     * directly.
     */
    final class LocalBinder extends Binder {
        BluetoothLeService getService() {
            return BluetoothLeService.this;
        }
    }

    /**
     * Bluetooth GATT call back instance
     */
    final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public final void onCharacteristicChanged(BluetoothGatt gatt,
                                                  BluetoothGattCharacteristic characteristic) {

            // A non-empty value is also attached as text, decoded with the platform default
            // charset.
            Intent intent = new Intent("com.example.bluetooth.le.ACTION_DATA_AVAILABLE");
            byte[] b = characteristic.getValue();

            if (b != null && b.length > 0) {
                intent.putExtra("com.example.bluetooth.le.EXTRA_DATA", new String(b));
            }

            if ("com.example.bluetooth.le.ACTION_DATA_AVAILABLE".equals("com.example.bluetooth.le.ACTION_DATA_AVAILABLE") && b != null && b.length > 0) {

                String value = new String(b);
                log(value);

                // The match ignores case, so "cr" also counts. Any other non-empty value is only
                // logged and no data broadcast goes out. A null or empty value goes to the else
                // branch and is broadcast with no data extra.
                if (value.equalsIgnoreCase("CR")) {
                    notificationState = 2;
                    intent.putExtra("COUNT", ++receivedCount);
                    sendBroadcast(intent);
                }

            } else {
                sendBroadcast(intent);
            }

        }

        @Override
        public final void onCharacteristicRead(BluetoothGatt gatt,
                                               BluetoothGattCharacteristic characteristic,
                                               int status) {
            byte[] data = characteristic.getValue();
            // Sends the raw bytes, which may be null, together with the GATT status.
            final Intent intent = new Intent("read_characteristic");
            intent.putExtra("com.example.bluetooth.le.EXTRA_DATA", data);
            intent.putExtra("extra_success", status);
            sendBroadcast(intent);

        }

        @Override
        public final void onCharacteristicWrite(BluetoothGatt gatt,
                                                BluetoothGattCharacteristic characteristic, int status) {

            // Uses the same action names as writeCharacteristic, so a client hears one action
            // whether a write fails right away or completes later. A write to any other
            // characteristic broadcasts nothing.
            if (characteristic.getUuid().toString().equalsIgnoreCase("AE73F202-B19E-11E2-9E96-0800200C9A66")) {
                broadcastUpdate("key_request", status);
            } else if (characteristic.getUuid().toString().equalsIgnoreCase("AE73F201-B19E-11E2-9E96-0800200C9A66")) {
                broadcastUpdate("write_characteristic", status);
            }
        }

        @Override
        public final void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {

            if (newState == BluetoothProfile.STATE_CONNECTED) {
                connectionState = STATE_CONNECTED;
                sendBroadcast(new Intent("com.example.bluetooth.le.ACTION_GATT_CONNECTED"));
                log("Connected");

                // close() may already have cleared the handle, in which case discovery is skipped.
                if (bluetoothGatt == null) {
                    return;
                }
                // Attempts to discover services after successful connection.
                bluetoothGatt.discoverServices();

            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // A drop before the link connects retries once through gatt.connect() without
                // telling listeners. A drop after connecting, or a second early drop, resets the
                // state and broadcasts the disconnect.
                if (connectionState < STATE_CONNECTED && !reconnectAttempted) {
                    log("Reconnecting");
                    reconnectAttempted = true;
                    gatt.connect();
                } else {
                    connectionState = STATE_DISCONNECTED;
                    log("Disconnected " + String.valueOf(status));
                    sendBroadcast(new Intent("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED"));
                }
            }
        }

        @Override
        public final void onDescriptorWrite(BluetoothGatt gatt,
                                            BluetoothGattDescriptor descriptor, final int status) {
            super.onDescriptorWrite(gatt, descriptor, status);
            // Every descriptor write is reported under this action, whichever descriptor it was.
            broadcastUpdate("set_characteristic_notification", status);

        }

        @Override
        public final void onServicesDiscovered(BluetoothGatt gatt, int status) {
            log("onServicesDiscovered status = " + String.valueOf(status));

            // On a failed discovery the state stays connected and no broadcast goes out.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                connectionState = STATE_DISCOVERED;

                sendBroadcast(new Intent("com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED"));

            }

        }

    };

    /**
     * Throws a NullPointerException when bluetoothGatt is null or the device lacks this service.
     * writeCharacteristic catches that and reports failure.
     */
    final BluetoothGattCharacteristic getCharacteristic(UUID characteristic) {
        return bluetoothGatt.getService(UUID.fromString("AE73F200-B19E-11E2-9E96-0800200C9A66")).getCharacteristic(characteristic);
    }

    private final IBinder binder = new LocalBinder();

    /**
     * BLE GATT communication close routine
     */
    final void close() {
        // Repeated calls do nothing. Once the handle is cleared, writes fail with status 128 until
        // a new GATT handle is set.
        if (bluetoothGatt == null) {
            return;
        }
        log("BLE GATT close");
        bluetoothGatt.close();
        bluetoothGatt = null;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // After using a given device, you should make sure that BluetoothGatt.close() is called
        // such that resources are cleaned up properly.  In this particular example, close() is
        // invoked when the UI is disconnected from the Service.
        close();
        return super.onUnbind(intent);
    }

    /**
     * Broadcast a debug message for who is listening
     *
     * @param message - debug information
     */
    final void log(String message) {

        final Intent intent = new Intent("onDebug");
        intent.putExtra("debug", message);
        sendBroadcast(intent);
    }

    /**
     * Broadcast the communication result
     *
     * @param from   - the source of the result
     * @param result - the result itself
     */
    final void broadcastUpdate(String from, int result) {
        Intent intent = new Intent(from);
        intent.putExtra("extra_success", result);
        sendBroadcast(intent);
    }

    /**
     * Write data to the connected characteristic.
     *
     * @param payload - data to write to the characteristic.
     */
    final void writeCharacteristic(byte[] payload, String uuid) {
        log("writing to characteristic " + uuid);
        String from;

        // Any UUID other than F201 is reported as a key request, whether it is F202 or something
        // else.
        if ("AE73F201-B19E-11E2-9E96-0800200C9A66".equalsIgnoreCase(uuid)) {
            from = "write_characteristic";
        } else {
            from = "key_request";
        }

        // 128 is reported as the failure status of every failed write attempt
        try {
            if (bluetoothAdapter == null || bluetoothGatt == null) {
                broadcastUpdate(from, 128);
                return;
            }

            if (doorService == null) {
                broadcastUpdate(from, 128);
                return;
            }

            BluetoothGattCharacteristic ch = getCharacteristic(UUID.fromString(uuid));

            if (ch == null) {
                broadcastUpdate(from, 128);
                return;
            }

            if (!ch.setValue(payload)) {
                broadcastUpdate(from, 128);
                return;
            }

            // When the write is queued, nothing is broadcast here. The result arrives later
            // through onCharacteristicWrite.
            if (!bluetoothGatt.writeCharacteristic(ch)) {
                broadcastUpdate(from, 128);
            }

        } catch (Exception writeEx) {
            writeEx.getMessage();
            // Catches errors such as an unparseable UUID string or a missing service and reports
            // them with the same failure status.
            broadcastUpdate(from, 128);
        }
    }
}
