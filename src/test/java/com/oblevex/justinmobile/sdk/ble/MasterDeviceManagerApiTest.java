/*
 * Drives MasterDeviceManagerApi against StandInSaltoLock. setUp grants the permissions, enables
 * the shadow adapter and binds BluetoothLeService in-process. Each call to open makes a fresh API,
 * starts an opening, lets the lock advertise into the running scan and runs the main looper until
 * a callback records an outcome. Outcomes become short strings, so one assertEquals shows which
 * path the SDK took.
 */
package com.oblevex.justinmobile.sdk.ble;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.ComponentName;
import android.os.Looper;

import com.oblevex.commons.util.ByteUtils;
import com.oblevex.justinmobile.sdk.exceptions.SaltoException;
import com.oblevex.justinmobile.sdk.model.SaltoAccessKey;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Opens a stand-in lock over Robolectric's Bluetooth shadows with the SDK's own scan, GATT service,
 * flows and challenge-response encryption.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MasterDeviceManagerApiTest {

    private static final byte[] IMAGE = bytes("0A0B0C0D0E0F101112131415161718191A1B1C1D");
    private static final byte[] AUTH = bytes("2B7E151628AED2A6ABF7158809CF4F3C");

    private Application app;
    private BluetoothAdapter adapter;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_FINE_LOCATION);
        adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothLeService service = Robolectric.setupService(BluetoothLeService.class);
        // bindService for this component hands back the binder of the service created just above,
        // so the service runs in the test's process without being started.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, BluetoothLeService.class), service.onBind(null));
    }

    @Test
    public void ownKeyIsGranted_otherKeyImageRejected_wrongAuthenticationFails() throws Exception {
        StandInSaltoLock lock = new StandInSaltoLock(adapter, "00:11:22:33:44:55", IMAGE, AUTH, -50);

        assertEquals("granted", open(lock, key(IMAGE, AUTH)));
        // The auth key is the same, but the last four bytes of the key image differ. The lock
        // still accepts the encrypted nonce, and the assertion expects a rejection.
        assertEquals("rejected", open(lock, key(bytes("0A0B0C0D0E0F1011121314151617181900000000"), AUTH)));
        // The image is right, but the nonce is encrypted with a key the lock does not hold, so the
        // lock answers 01 and the test expects error code 414.
        assertEquals("failed 414", open(lock, key(IMAGE, bytes("000102030405060708090A0B0C0D0E0F"))));
    }

    @Test
    public void noLockInReachFailsWithNoDevice() throws Exception {
        // Nothing advertises, so the scan finds no device and the test expects error code 408.
        assertEquals("failed 408", open(null, key(IMAGE, AUTH)));
    }

    private String open(StandInSaltoLock lock, SaltoAccessKey key) throws SaltoException {
        MasterDeviceManagerApi api = new MasterDeviceManagerApi(app);
        shadowOf(Looper.getMainLooper()).idle();
        final String[] outcome = new String[1];
        api.startLockOpening(key, new IMasterDeviceManagerResultCallback() {
            @Override
            public void onSuccess(int result) {
                outcome[0] = result == 1 ? "granted" : result == 2 ? "rejected" : "success " + result;
            }

            @Override
            public void onFailure(SaltoException exception) {
                outcome[0] = "failed " + exception.getErrorCode();
            }
        });
        if (lock != null) {
            // Advertising reaches only scan callbacks registered at that moment, so it must follow
            // startLockOpening.
            lock.advertise(adapter);
        }
        // Runs at most 100 steps of 100 ms of looper time, about 10 s; outcome stays null if
        // neither callback fires.
        for (int i = 0; i < 100 && outcome[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return outcome[0];
    }

    private static SaltoAccessKey key(byte[] image, byte[] auth) throws SaltoException {
        // The key string is the image's hex followed by the auth's hex: 20 and 16 bytes give 72
        // characters.
        return new SaltoAccessKey(ByteUtils.byteArrayToHex(image) + ByteUtils.byteArrayToHex(auth));
    }

    private static byte[] bytes(String hex) {
        return com.oblevex.commons.util.HexUtils.hexToByteArray(hex);
    }
}
