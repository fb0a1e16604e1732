package com.oblevex.justinmobile.sdk.ble;

import com.oblevex.justinmobile.sdk.exceptions.SaltoException;

/**
 * Result of one lock opening. onSuccess gets 0 (unknown action), 1 (access granted) or
 * 2 (access rejected).
 */
public interface IMasterDeviceManagerResultCallback {

    void onSuccess(int result);

    void onFailure(SaltoException exception);
}
