/*
 * Drives AdriaDoorLock against StandInAdriaLock. setUp readies the shadowed device for a Bluetooth
 * LE scan and binds BluetoothLeService in-process, and open runs one unlock end to end.
 * AdriaDoorLock is started from a plain caller activity and starts its lock screen by intent. The
 * test builds that screen from the intent, feeds it a permission grant, lets the lock advertise
 * and runs the main looper until the door callback records an outcome string.
 */
package com.ralbelix.bleunlock;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Looper;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Opens a stand-in Adria lock through AdriaDoorLock and its lock screen, over Robolectric's
 * Bluetooth shadows: scan, GATT connect, nonce, MD5/XOR challenge, the key sent XOR-ed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdriaDoorLockTest {

    private static final String ROOM_KEY = "0A1B2C3DF4E5F60718293A4B5C6D7E8F";

    private Application app;
    private BluetoothAdapter adapter;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothLeService service = Robolectric.setupService(BluetoothLeService.class);
        // bindService for this component hands back the service created above, so the service runs
        // in the test's process without being started.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, BluetoothLeService.class), service.onBind(null));
    }

    @Test
    public void roomKeyOpens_otherKeyIsRefused() {
        StandInAdriaLock lock = new StandInAdriaLock(adapter, "00:11:22:33:44:66", Utils.hexToBytes(ROOM_KEY), -50);

        assertEquals("success", open(lock, ROOM_KEY));
        // This key differs from the room key only in its last byte, so the lock drops the
        // connection and the test expects fault code 128.
        assertEquals("fault 128", open(lock, "0A1B2C3DF4E5F60718293A4B5C6D7E80"));
    }

    private String open(StandInAdriaLock lock, String key) {
        final String[] outcome = new String[1];
        // A bare activity to start from; the intents it starts are read back below.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        new AdriaDoorLock(caller).startLockOpening(key, new DoorCallbackInterface() {
            @Override public void onSuccess() { outcome[0] = "success"; }
            @Override public void onCommunicationFault(int code, String error) { outcome[0] = "fault " + code; }
            @Override public void onLockNotFound() { outcome[0] = "not found"; }
            @Override public void bleNotAvailable() { outcome[0] = "no ble"; }
            @Override public void locationNotAvailable() { outcome[0] = "no location"; }
            @Override public void onConnected() { }
            @Override public void onServiceRequest(int requestService) { }
            @Override public void onServiceRequestResult(int requestService, int result) { }
            @Override public void onLockFound() { }
        });
        // Robolectric records started activities without running them, so the lock screen is built
        // here from the intent AdriaDoorLock sent.
        Intent started = shadowOf(caller).getNextStartedActivity();
        ActivityController<LockManagerActivity> screen = Robolectric.buildActivity(LockManagerActivity.class, started).setup();
        LockManagerActivity activity = screen.get();
        // Delivers a granted coarse-location result to the screen under request code 1000, as the
        // system would after a permission prompt.
        activity.onRequestPermissionsResult(1000, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        // The lock advertises only after the looper has run the screen's posted work, because
        // advertise reaches only scans already running.
        lock.advertise(adapter);
        // Runs up to 100 steps of 100 ms of looper time; the outcome stays null if no callback
        // fired.
        for (int i = 0; i < 100 && outcome[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // The lock screen has finished itself; let it go through its lifecycle as Android would.
        screen.pause().stop().destroy();
        return outcome[0];
    }
}
