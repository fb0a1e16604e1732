/*
 * Scans for iBeacons with the Kontakt SDK in a background service and turns detected beacons into
 * BeaconLocation values, which it passes to LocationMessagesHelper and BeaconManager. The
 * SCAN_TYPE extra chooses NAVIGATION or CAMPAIGN mode, with CAMPAIGN as the default.
 * onStartCommand either builds a new ProximityManager through startService or, when a connected
 * manager is running in another mode, reconfigures and restarts it. proximityManager and
 * currentType are shared state: setScanPeriod and startScanning need the manager already created,
 * and scanning only begins in the asynchronous connect callback.
 */
package com.gartenix.ilumio.mobile.concierge.modules.beacons;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.IBinder;

import androidx.core.app.ActivityCompat;

import com.gartenix.ilumio.mobile.concierge.services.BackgroundService;
import com.gartenix.ilumio.mobile.concierge.utils.DeviceUtils;
import com.kontakt.sdk.android.ble.configuration.ScanPeriod;
import com.kontakt.sdk.android.ble.manager.ProximityManager;
import com.kontakt.sdk.android.ble.manager.ProximityManagerFactory;
import com.kontakt.sdk.android.ble.manager.listeners.IBeaconListener;
import com.kontakt.sdk.android.common.KontaktSDK;
import com.kontakt.sdk.android.common.profile.IBeaconDevice;
import com.kontakt.sdk.android.common.profile.IBeaconRegion;

import java.util.List;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class BeaconLocationsService extends BackgroundService {

    /**
     * Intent extra key for the scan mode; setScanPeriod treats every value other than CAMPAIGN as
     * navigation.
     */
    public static final String SCAN_TYPE = "SCAN_TYPE";
    public static final int NAVIGATION = 11;
    public static final int CAMPAIGN = 22;

    private ProximityManager proximityManager;
    private int currentType = -1;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Timber.w("Starting service");
        synchronized (BeaconLocationsService.class) {
            int scanType = CAMPAIGN;
            // A null intent, or one without extras, keeps the CAMPAIGN default.
            if (intent != null && intent.getExtras() != null)
                scanType = intent.getIntExtra(SCAN_TYPE, CAMPAIGN);

            // A missing manager, or one that is not both connected and scanning, is rebuilt from
            // scratch. A connected, scanning manager already in the requested mode is left
            // untouched.
            if (proximityManager == null || !proximityManager.isConnected() || !proximityManager.isScanning()) {
                Timber.w("Service was not running, initializing");
                startService(scanType);
            } else if (proximityManager != null && proximityManager.isConnected() && currentType != scanType) {
                Timber.w("Service was running, restarting scanning");
                // On a mode switch, for example from CAMPAIGN (22) to NAVIGATION (11), scanning is
                // stopped and the connection dropped before the new scan period is set and
                // startScanning reconnects.
                proximityManager.stopScanning();
                proximityManager.disconnect();
                setScanPeriod(scanType);
                startScanning();
                currentType = scanType;
            }
        }

        return super.onStartCommand(intent, flags, startId);
    }

    private void startService(int scanType) {
        // Each failed precondition stops the service instead of scanning: Bluetooth is off,
        // CAMPAIGN mode has no location messages defined, or location permission is missing.
        // NAVIGATION mode skips the message check.
        if (!DeviceUtils.isBleOn()) {
            Timber.w("Bluetooth is off, stopping.");
            stopSelf();
            return;
        } else if (scanType == CAMPAIGN && !LocationMessagesHelper.getInstance().isAnyLocationMessageDefined()) {
            Timber.w("There are not any beacon messages defined. Beacons service is not needed, stopping.");
            stopSelf();
            return;
        } else if (!isLocationPermissionGranted()) {
            Timber.w("User does not grant us location permission, stopping.");
            stopSelf();
            return;
        }

        KontaktSDK.initialize(this).setDebugLoggingEnabled(false);
        // A leftover manager is stopped and disconnected before it is replaced, so only one
        // manager scans at a time.
        if (proximityManager != null) {
            proximityManager.stopScanning();
            proximityManager.disconnect();
        }
        proximityManager = ProximityManagerFactory.create(this);
        setScanPeriod(scanType);

        Timber.w("Setting beacons listener, starting scanning to follow");
        proximityManager.setIBeaconListener(new IBeaconListener() {
            @Override
            public void onIBeaconDiscovered(IBeaconDevice iBeacon, IBeaconRegion region) {
                logBeacon("Beacon discovered: ", iBeacon);
                onBeaconLocationUpdated(iBeacon);
            }

            @Override
            public void onIBeaconsUpdated(List<IBeaconDevice> iBeacons, IBeaconRegion region) {
                logBeacons(iBeacons);

                // A newly discovered beacon is reported directly, but from a batch update only the
                // nearest beacon is reported.
                IBeaconDevice closest = getClosestDevice(iBeacons);
                if (closest != null)
                    onBeaconLocationUpdated(closest);
            }

            @Override
            public void onIBeaconLost(IBeaconDevice iBeacon, IBeaconRegion region) {
                // A lost beacon is only logged; no location is cleared here.
                logBeacon("Beacon lost: ", iBeacon);
            }

            private void onBeaconLocationUpdated(IBeaconDevice beaconDevice) {
                logBeacon("Beacon location updated: ", beaconDevice);

                // The location is keyed by proximity UUID, major and minor. It goes to
                // LocationMessagesHelper first and then to BeaconManager subscribers.
                BeaconLocation beaconLocation = new BeaconLocation(beaconDevice.getProximityUUID().toString(), beaconDevice.getMajor(), beaconDevice.getMinor());
                LocationMessagesHelper.getInstance().handleLocationReached(getApplicationContext(), beaconLocation);
                BeaconManager.getInstance().handleLocationReached(beaconLocation);
            }
        });

        startScanning();
        currentType = scanType;
    }

    private boolean isLocationPermissionGranted() {
        // Either fine or coarse location permission is enough.
        return ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Picks the beacon with the smallest positive distance and treats a negative distance as
     * unknown, so any beacon replaces a current pick whose distance is negative. Example:
     * distances -1, 3.0, 1.5 select -1, then 3.0 (because -1 < 0), then 1.5. If every distance is
     * negative, the last beacon wins; a null or empty list gives null.
     */
    private IBeaconDevice getClosestDevice(List<IBeaconDevice> beaconsList) {
        if (beaconsList == null || beaconsList.size() == 0) {
            return null;
        }

        IBeaconDevice closest = beaconsList.get(0);
        for (int i = 1; i < beaconsList.size(); i++) {
            IBeaconDevice current = beaconsList.get(i);
            if ((current.getDistance() > 0 && current.getDistance() < closest.getDistance()) || closest.getDistance() < 0)
                closest = current;
        }
        return closest;
    }

    private void logBeacon(String message, IBeaconDevice beacon) {
        Timber.w("%s %s, %s, %s, %s", message, beacon.getProximityUUID().toString(), beacon.getMajor(), beacon.getMinor(), beacon.getDistance());
    }

    private void logBeacons(List<IBeaconDevice> beaconsList) {
        Timber.w("Beacons updated");

        for (IBeaconDevice beacon : beaconsList) {
            Timber.w(String.format("Name: %s, Address: %s: Distance: %s, Rssi: %s, beacon: %s",
                    beacon.getName(), beacon.getAddress(), beacon.getDistance(), beacon.getRssi(), beacon.toString()));
        }
    }

    @Override
    public void onDestroy() {
        Timber.w("Service destroyed");
        // Releases the SDK connection and clears the field, so a pending connect callback finds no
        // manager.
        if (proximityManager != null) {
            proximityManager.stopScanning();
            proximityManager.disconnect();
            proximityManager = null;
        }
    }

    private void setScanPeriod(int scanType) {
        // CAMPAIGN uses a periodic scan built from durations of 10 s and 5 s, given in
        // milliseconds; every other type uses the SDK's RANGING preset. This must run after
        // proximityManager is created.
        if (scanType == CAMPAIGN) {
            Timber.w("Scan period = CAMPAIGN");
            proximityManager.configuration()
                    .scanPeriod(ScanPeriod.create(TimeUnit.SECONDS.toMillis(10), TimeUnit.SECONDS.toMillis(5)));
        } else {
            Timber.w("Scan period = NAVIGATION");
            proximityManager.configuration()
                    .scanPeriod(ScanPeriod.RANGING);
        }
    }

    private void startScanning() {
        Timber.w("Starting scanning");
        // connect is asynchronous, so the callback re-checks proximityManager, which onDestroy may
        // have cleared before the connection completed.
        proximityManager.connect(() -> {
            Timber.w("Connected to proximityManager. Checking if can start.");
            if (proximityManager != null && proximityManager.isConnected()) {
                Timber.w("ProximityManager initialized, starting scanning");
                proximityManager.startScanning();
            } else {
                Timber.e("ProximityManager not initialized properly! Could not start scanning");
            }
        });
    }
}
