// Stand-in for the Kontakt.io Android beacon SDK (not served from a public registry); not the real library. A small working replacement of its proximity manager: it scans BLE advertisements and reports the iBeacon frames it finds.
package com.kontakt.sdk.android.ble.manager;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.kontakt.sdk.android.ble.configuration.ScanPeriod;
import com.kontakt.sdk.android.ble.connection.OnServiceReadyListener;
import com.kontakt.sdk.android.ble.manager.listeners.IBeaconListener;
import com.kontakt.sdk.android.common.profile.IBeaconDevice;
import com.kontakt.sdk.android.common.profile.IBeaconRegion;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Scans BLE advertisements with the platform scanner, decodes iBeacon frames advertised under
 * Apple's company identifier and reports them to one listener under a single catch-all region;
 * unlike the Kontakt.io SDK, this stub never calls onIBeaconLost, and it scans without pause
 * instead of cycling active and passive periods.
 */
class BleProximityManager implements ProximityManager, ProximityManager.Configuration {

    /** Apple's company identifier, under which iBeacon frames are advertised. */
    static final int IBEACON_MANUFACTURER_ID = 0x004C;

    private static final IBeaconRegion EVERYWHERE = new IBeaconRegion() {
    };

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, Beacon> seen = new LinkedHashMap<>();
    private ScanPeriod scanPeriod = ScanPeriod.RANGING;
    private IBeaconListener listener;
    private boolean connected;
    private boolean scanning;

    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            handle(result);
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            for (ScanResult result : results) {
                handle(result);
            }
        }
    };

    BleProximityManager(Context context) {
        this.context = context;
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    @Override
    public boolean isScanning() {
        return scanning;
    }

    @Override
    public void connect(OnServiceReadyListener readyListener) {
        // Only a flag is set and onServiceReady is posted to the main thread; unlike the
        // Kontakt.io SDK, no scanning service is bound.
        connected = true;
        mainHandler.post(readyListener::onServiceReady);
    }

    @Override
    public void disconnect() {
        stopScanning();
        connected = false;
    }

    @Override
    public void startScanning() {
        BluetoothLeScanner scanner = scanner();
        if (!connected || scanning || scanner == null) {
            return;
        }
        scanning = true;
        ScanSettings settings = new ScanSettings.Builder()
                .setScanMode(scanPeriod.getPassivePeriod() == 0 ? ScanSettings.SCAN_MODE_LOW_LATENCY : ScanSettings.SCAN_MODE_BALANCED)
                .build();
        scanner.startScan(new ArrayList<>(), settings, scanCallback);
    }

    @Override
    public void stopScanning() {
        if (!scanning) {
            return;
        }
        scanning = false;
        BluetoothLeScanner scanner = scanner();
        if (scanner != null) {
            scanner.stopScan(scanCallback);
        }
        seen.clear();
    }

    @Override
    public void setIBeaconListener(IBeaconListener listener) {
        this.listener = listener;
    }

    @Override
    public Configuration configuration() {
        return this;
    }

    @Override
    public Configuration scanPeriod(ScanPeriod scanPeriod) {
        this.scanPeriod = scanPeriod;
        return this;
    }

    private BluetoothLeScanner scanner() {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        return adapter == null || !adapter.isEnabled() ? null : adapter.getBluetoothLeScanner();
    }

    private void handle(ScanResult result) {
        ScanRecord record = result.getScanRecord();
        byte[] data = record == null ? null : record.getManufacturerSpecificData(IBEACON_MANUFACTURER_ID);
        if (!scanning || data == null || data.length < 23 || data[0] != 0x02 || data[1] != 0x15) {
            return;
        }
        ByteBuffer buffer = ByteBuffer.wrap(data, 2, 21);
        UUID uuid = new UUID(buffer.getLong(), buffer.getLong());
        int major = buffer.getShort() & 0xFFFF;
        int minor = buffer.getShort() & 0xFFFF;
        int txPower = buffer.get();
        String address = result.getDevice().getAddress();
        Beacon beacon = new Beacon(uuid, major, minor, txPower, result.getRssi(), address, result.getDevice().getName());
        boolean isNew = seen.put(address, beacon) == null;
        if (listener != null) {
            if (isNew) {
                listener.onIBeaconDiscovered(beacon, EVERYWHERE);
            }
            // This fires on every matching advertisement with all beacons seen since scanning
            // began; entries leave the map only when stopScanning clears it.
            listener.onIBeaconsUpdated(new ArrayList<IBeaconDevice>(seen.values()), EVERYWHERE);
        }
    }

    private static final class Beacon implements IBeaconDevice {
        private final UUID uuid;
        private final int major;
        private final int minor;
        private final int txPower;
        private final int rssi;
        private final String address;
        private final String name;

        Beacon(UUID uuid, int major, int minor, int txPower, int rssi, String address, String name) {
            this.uuid = uuid;
            this.major = major;
            this.minor = minor;
            this.txPower = txPower;
            this.rssi = rssi;
            this.address = address;
            this.name = name;
        }

        @Override
        public UUID getProximityUUID() {
            return uuid;
        }

        @Override
        public int getMajor() {
            return major;
        }

        @Override
        public int getMinor() {
            return minor;
        }

        /** Log-distance path loss with exponent 2 from the 1 m power the beacon advertises. */
        @Override
        public double getDistance() {
            return Math.pow(10d, (txPower - rssi) / 20d);
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getAddress() {
            return address;
        }

        @Override
        public int getRssi() {
            return rssi;
        }

        @Override
        public String toString() {
            return uuid + " " + major + "/" + minor + " @" + address;
        }
    }
}
