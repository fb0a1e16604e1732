// Stand-in for the ASSA ABLOY Mobile Keys SDK (a vendor SDK not served from a public registry); not the real library. Only the members this app calls, written from those calls.
package com.assaabloy.mobilekeys.api;

import android.content.Context;

import com.assaabloy.mobilekeys.api.ble.ScanConfiguration;

/**
 * Starts and stops looking for readers (BLE) and answering them over NFC (HCE). Reader events reach
 * the app through {@link com.assaabloy.mobilekeys.api.ble.ReaderConnectionCallback}.
 */
public class ReaderConnectionController {

    private final Context context;
    private final MobileKeys mobileKeys;
    private final ScanConfiguration scanConfiguration;
    private boolean scanning;
    private boolean hceEnabled;

    ReaderConnectionController(Context context, MobileKeys mobileKeys, ScanConfiguration scanConfiguration) {
        this.context = context;
        this.mobileKeys = mobileKeys;
        this.scanConfiguration = scanConfiguration;
    }

    public void startScanning() {
        scanning = true;
    }

    public void stopScanning() {
        scanning = false;
    }

    public void enableHce() {
        hceEnabled = true;
    }

    public void disableHce() {
        hceEnabled = false;
    }

    public boolean isScanning() {
        return scanning;
    }

    public boolean isHceEnabled() {
        return hceEnabled;
    }
}
