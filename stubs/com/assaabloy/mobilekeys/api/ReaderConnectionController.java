// Stand-in for the ASSA ABLOY Mobile Keys SDK (a vendor SDK not served from a public registry); not the real library. Only the members this app calls, written from those calls.
package com.assaabloy.mobilekeys.api;

/**
 * Starts and stops looking for readers (BLE) and answering them over NFC (HCE). Reader events reach
 * the app through {@link com.assaabloy.mobilekeys.api.ble.ReaderConnectionCallback}, NFC sessions
 * through {@link com.assaabloy.mobilekeys.api.hce.HceConnectionCallback}; the stand-in only keeps
 * whether it is scanning.
 */
public class ReaderConnectionController {

    private boolean scanning;

    ReaderConnectionController() {
    }

    public void startScanning() {
        scanning = true;
    }

    public void stopScanning() {
        scanning = false;
    }

    public void enableHce() {
    }

    public void disableHce() {
    }

    public boolean isScanning() {
        return scanning;
    }
}
