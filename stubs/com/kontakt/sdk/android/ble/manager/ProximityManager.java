// Stand-in for the Kontakt.io Android beacon SDK (not served from a public registry); not the real library. Only the members this app calls, written from those calls.
package com.kontakt.sdk.android.ble.manager;

import com.kontakt.sdk.android.ble.configuration.ScanPeriod;
import com.kontakt.sdk.android.ble.connection.OnServiceReadyListener;
import com.kontakt.sdk.android.ble.manager.listeners.IBeaconListener;

public interface ProximityManager {

    boolean isConnected();

    boolean isScanning();

    void connect(OnServiceReadyListener listener);

    void disconnect();

    void startScanning();

    void stopScanning();

    void setIBeaconListener(IBeaconListener listener);

    Configuration configuration();

    interface Configuration {
        Configuration scanPeriod(ScanPeriod scanPeriod);
    }
}
