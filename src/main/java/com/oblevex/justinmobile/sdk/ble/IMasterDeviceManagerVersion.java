package com.oblevex.justinmobile.sdk.ble;

import com.oblevex.justinmobile.sdk.model.SaltoAccessKey;

/**
 * The part of the exchange that depends on the protocol version the lock reports.
 */
interface IMasterDeviceManagerVersion {

    void startMasterDeviceVersionProcess(SaltoAccessKey saltoAccessKey);

    String[] getManagerSupportedVersions();

    boolean getShouldRetry();
}
