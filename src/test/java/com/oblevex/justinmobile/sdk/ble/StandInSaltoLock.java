/*
 * The constructor hooks the shadow device so that each GATT connection the SDK opens to it runs
 * onConnection. onConnection builds the lock's service, wraps the SDK's callback and posts the
 * connected state. Writes reach answer through the wrapped onCharacteristicWrite. answer keeps
 * nonce and receivedImage between the two writes of one exchange, and onConnection clears both.
 * Replies are posted on the main looper, so nothing arrives until the test idles it, and advertise
 * must be called after the SDK's scan has started.
 */
package com.oblevex.justinmobile.sdk.ble;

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

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.robolectric.shadows.ShadowBluetoothGatt;

/**
 * Test stand-in for a SALTO-like BLE lock (not a real lock): it advertises the SALTO service,
 * takes GATT connections through Robolectric's Bluetooth shadows and answers protocol 0100 from
 * its own key: key image -> "03"+nonce, 0x04+AES-128-CBC(nonce) -> "05"+result
 * (02 granted, 03 rejected for another key image, 01 when the nonce was not encrypted with its key).
 */
public class StandInSaltoLock {

    /**
     * The service and characteristic UUIDs differ only in their first group; CCC is the standard
     * 0x2902 descriptor for turning notifications on.
     */
    static final UUID SERVICE = UUID.fromString("B6E60001-E2E3-BC82-4C72-929D0D29CA17");
    static final UUID READ_NOTIFY = UUID.fromString("B6E60002-E2E3-BC82-4C72-929D0D29CA17");
    static final UUID WRITE = UUID.fromString("B6E60003-E2E3-BC82-4C72-929D0D29CA17");
    static final UUID CCC = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private final BluetoothDevice device;
    private final byte[] image;
    private final byte[] authentication;
    private final int rssi;
    /**
     * Posts replies on the main looper, so they arrive after the write callback returns and only
     * when the test idles the looper.
     */
    private final Handler air = new Handler(Looper.getMainLooper());

    private byte[] nonce;
    private byte[] receivedImage;
    int connections;

    public StandInSaltoLock(BluetoothAdapter adapter, String address, byte[] image, byte[] authentication, int rssi) {
        this.device = adapter.getRemoteDevice(address);
        this.image = image;
        this.authentication = authentication;
        this.rssi = rssi;
        shadowOf(device).setGattConnectionInterceptor(this::onConnection);
    }

    /** Sends this lock's advertisement to the LE scans running now. */
    public void advertise(BluetoothAdapter adapter) {
        byte[] uuid = new byte[16];
        long lsb = SERVICE.getLeastSignificantBits();
        long msb = SERVICE.getMostSignificantBits();
        // Writes the UUID's 16 bytes in reverse order, as advertisements carry 128-bit UUIDs:
        // uuid[0] is the last byte of the string form, 0x17, and uuid[15] the first, 0xB6.
        for (int i = 0; i < 8; i++) {
            uuid[i] = (byte) (lsb >>> (8 * i));
            uuid[8 + i] = (byte) (msb >>> (8 * i));
        }
        // Holds three structures, each a length byte, a type and data: flags (3 bytes), the UUID
        // list (1 + 1 + 16 = 18) and TX power (3), 24 bytes in all.
        byte[] adv = new byte[3 + 18 + 3];
        adv[0] = 2; adv[1] = 0x01; adv[2] = 0x06;              // flags
        adv[3] = 17; adv[4] = 0x07;                            // complete list of 128-bit UUIDs
        System.arraycopy(uuid, 0, adv, 5, 16);
        adv[21] = 2; adv[22] = 0x0A; adv[23] = (byte) -8;      // TX power -8 dBm
        ScanResult result = new ScanResult(device, ScanRecord.parseFromBytes(adv), rssi, SystemClock.elapsedRealtimeNanos());
        // A scan started after this call never sees the result.
        for (ScanCallback callback : shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks()) {
            callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
        }
    }

    private void onConnection(BluetoothGatt gatt) {
        connections++;
        // Each connection starts a fresh exchange, so the first write on it is again taken as the
        // key image.
        nonce = null;
        receivedImage = null;
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        final BluetoothGattCharacteristic readNotify = new BluetoothGattCharacteristic(READ_NOTIFY,
                BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_READ);
        readNotify.addDescriptor(new BluetoothGattDescriptor(CCC,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        readNotify.setValue(new byte[]{0x01, 0x00, 0x01});     // protocol identifier 01, version 0100 (LSB first)
        BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(WRITE,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
        service.addCharacteristic(readNotify);
        service.addCharacteristic(write);

        ShadowBluetoothGatt shadowGatt = shadowOf(gatt);
        shadowGatt.addDiscoverableService(service);
        // Only the read/notify characteristic may notify, and the replies go out on it.
        shadowGatt.allowCharacteristicNotification(readNotify);
        // Keeps the SDK's own callback and wraps it: each event passes through, and writes also
        // produce a reply.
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
                app.onCharacteristicRead(g, c, value, status);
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
                // The write is acknowledged before the reply is computed, and the reply itself is
                // posted, so the SDK sees write-complete before the notification.
                app.onCharacteristicWrite(g, c, status);
                byte[] answer = answer(c.getValue());
                if (answer != null) {
                    air.post(() -> {
                        readNotify.setValue(answer);
                        app.onCharacteristicChanged(g, readNotify, answer);
                    });
                }
            }
        });
        air.post(() -> app.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED));
    }

    private byte[] answer(byte[] written) {
        // With no nonce pending, this is the first write of an exchange, so whatever was written,
        // of any length, is taken as the key image.
        if (nonce == null) {
            receivedImage = written;
            nonce = new byte[16];
            new SecureRandom().nextBytes(nonce);
            byte[] reply = new byte[17];
            reply[0] = 0x03;
            System.arraycopy(nonce, 0, reply, 1, 16);
            return reply;
        }
        byte[] expected = encrypt(nonce, authentication);
        // Clearing the nonce makes the next write start a new exchange, whatever the result.
        nonce = null;
        byte result;
        // The crypto check comes before the image comparison, so a wrong answer gives 01 even when
        // the image matches.
        if (written.length != 17 || written[0] != 0x04 || !Arrays.equals(expected, Arrays.copyOfRange(written, 1, 17))) {
            result = 0x01;
        } else if (Arrays.equals(image, receivedImage)) {
            result = 0x02;
        } else {
            result = 0x03;
        }
        return new byte[]{0x05, result};
    }

    private static byte[] encrypt(byte[] data, byte[] key) {
        try {
            // A 16-byte nonce is exactly one AES block, so NoPadding returns 16 bytes. The IV is
            // all 0xFF bytes, and a 16-byte key makes it AES-128.
            byte[] iv = new byte[16];
            Arrays.fill(iv, (byte) 0xFF);
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
