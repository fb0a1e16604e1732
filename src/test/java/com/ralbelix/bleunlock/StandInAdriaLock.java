/*
 * The constructor hooks the shadow device so that each GATT connection to it runs onConnection.
 * onConnection builds a service with a key and a challenge characteristic, wraps the app's
 * callback and posts the connected state. All protocol work happens in the wrapped
 * onCharacteristicWrite. A challenge write draws a fresh value into the shared secret field, and a
 * later key write is checked against it. Notifications and disconnects are posted on the main
 * looper, so they arrive only when the test idles it, and advertise must follow the app's scan
 * start.
 */
package com.ralbelix.bleunlock;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.UUID;

import org.robolectric.shadows.ShadowBluetoothGatt;

/**
 * Test stand-in for an Adria-like BLE door lock (not a real lock): it advertises its manufacturer
 * data, takes GATT connections through Robolectric's Bluetooth shadows and answers the unlock
 * exchange from its own key. A nonce written to F202 is answered (on read) with
 * secret XOR MD5(nonce with byte 0 ^ 0x5D); a key written to F201 is XOR-ed back with that secret
 * and, when it is the lock's own key, the lock notifies "CR"; otherwise it drops the connection.
 */
public class StandInAdriaLock {

    static final UUID SERVICE = UUID.fromString("AE73F200-B19E-11E2-9E96-0800200C9A66");
    static final UUID KEY = UUID.fromString("AE73F201-B19E-11E2-9E96-0800200C9A66");
    static final UUID CHALLENGE = UUID.fromString("AE73F202-B19E-11E2-9E96-0800200C9A66");
    static final UUID CCC = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    static final int MANUFACTURER_ID = 44718;

    private final BluetoothDevice device;
    private final byte[] ownKey;
    private final int rssi;
    /**
     * Delivers notifications and state changes on the main looper, after the current callback
     * returns.
     */
    private final Handler air = new Handler(Looper.getMainLooper());
    /**
     * Set by the last challenge write on the current connection and cleared on each new
     * connection.
     */
    private byte[] secret;

    public StandInAdriaLock(BluetoothAdapter adapter, String address, byte[] ownKey, int rssi) {
        this.device = adapter.getRemoteDevice(address);
        this.ownKey = ownKey;
        this.rssi = rssi;
        shadowOf(device).setGattConnectionInterceptor(this::onConnection);
    }

    /** Sends this lock's advertisement (a door lock, type 1) to the LE scans running now. */
    public void advertise(BluetoothAdapter adapter) {
        // Flags, then a manufacturer-specific structure: its length 6 covers the type byte 0xFF,
        // the id (low byte first) and the bytes 1, 0, 0.
        byte[] adv = {2, 0x01, 0x06, 6, (byte) 0xFF, (byte) (MANUFACTURER_ID & 0xFF), (byte) (MANUFACTURER_ID >> 8), 1, 0, 0};
        ScanResult result = new ScanResult(device, ScanRecord.parseFromBytes(adv), rssi, SystemClock.elapsedRealtimeNanos());
        for (ScanCallback callback : shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks()) {
            callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
        }
    }

    private void onConnection(final BluetoothGatt gatt) {
        // A new connection forgets the previous secret, so a key write must follow a challenge on
        // the same connection.
        secret = null;
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        final BluetoothGattCharacteristic key = new BluetoothGattCharacteristic(KEY,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        key.addDescriptor(new BluetoothGattDescriptor(CCC,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        final BluetoothGattCharacteristic challenge = new BluetoothGattCharacteristic(CHALLENGE,
                BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_WRITE,
                BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
        service.addCharacteristic(key);
        service.addCharacteristic(challenge);

        final ShadowBluetoothGatt shadowGatt = shadowOf(gatt);
        shadowGatt.addDiscoverableService(service);
        // Only the key characteristic may notify, and the unlock confirmation goes out on it.
        shadowGatt.allowCharacteristicNotification(key);
        final BluetoothGattCallback app = shadowGatt.getGattCallback();
        shadowGatt.setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                app.onConnectionStateChange(g, status, newState);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                app.onServicesDiscovered(g, status);
            }

            @Override
            public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, byte[] value, int status) {
                app.onCharacteristicRead(g, c, status);
            }

            @Override
            public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                app.onCharacteristicRead(g, c, status);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
                app.onDescriptorWrite(g, d, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                byte[] written = c.getValue();
                // A write to the challenge characteristic starts the exchange; the only other
                // writable characteristic is the key, so any other write is treated as the key.
                if (CHALLENGE.equals(c.getUuid())) {
                    // Each challenge draws a new random secret, so an answer works for one
                    // challenge only.
                    secret = new byte[16];
                    new SecureRandom().nextBytes(secret);
                    // Works on a copy, so the flipped byte leaves the written bytes untouched; a
                    // nonce beginning 0x00, for example, is hashed as beginning 0x5D.
                    byte[] nonce = written.clone();
                    nonce[0] ^= 0x5d;
                    byte[] digest = md5(nonce);
                    byte[] answer = new byte[16];
                    // The 16-byte MD5 digest and the 16-byte secret line up byte for byte.
                    for (int i = 0; i < 16; i++) {
                        answer[i] = (byte) (secret[i] ^ digest[i]);
                    }
                    // The answer replaces the written value before the write completes, so a read
                    // of this characteristic afterwards returns it.
                    c.setValue(answer);
                    app.onCharacteristicWrite(g, c, status);
                } else {
                    // Write completion is reported first; the verdict is posted, so it always
                    // follows.
                    app.onCharacteristicWrite(g, c, status);
                    byte[] presented = new byte[written.length];
                    for (int i = 0; i < written.length; i++) {
                        // i & 0xF repeats the secret every 16 bytes: index 17 of a longer key is
                        // XOR-ed with secret[1] again, while a 16-byte key uses each secret byte
                        // once.
                        presented[i] = (byte) (written[i] ^ secret[i & 0xF]);
                    }
                    if (Arrays.equals(ownKey, presented)) {
                        air.post(() -> {
                            key.setValue("CR".getBytes());
                            app.onCharacteristicChanged(g, key);
                        });
                    } else {
                        // A wrong key gets no error reply, only a disconnect reported with
                        // GATT_SUCCESS status.
                        air.post(() -> app.onConnectionStateChange(g, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED));
                    }
                }
            }
        });
        air.post(() -> app.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED));
    }

    private static byte[] md5(byte[] data) {
        try {
            // The checked lookup exception is wrapped as unchecked.
            return MessageDigest.getInstance("MD5").digest(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
