/*
 * Public entry for opening a lock with a key; the discover overload also reports when the scan
 * finds the lock.
 */
package com.oblevex.justinmobile.sdk.ble;

import com.oblevex.justinmobile.sdk.model.SaltoAccessKey;

public interface IMasterDeviceManagerApi {

    void startLockOpening(SaltoAccessKey saltoAccessKey, IMasterDeviceManagerResultCallback startProcessCallback);

    void startLockOpening(SaltoAccessKey saltoAccessKey, IMasterDeviceManagerResultAndDiscoverCallback startProcessCallback);
}
