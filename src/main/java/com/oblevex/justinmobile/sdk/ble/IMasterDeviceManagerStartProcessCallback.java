package com.oblevex.justinmobile.sdk.ble;

import com.oblevex.justinmobile.sdk.exceptions.SaltoException;

/**
 * Result of one connection attempt; shouldRetry tells whether another attempt may help.
 */
interface IMasterDeviceManagerStartProcessCallback {

    void onSuccess(int result);

    void onFailure(SaltoException exception, boolean shouldRetry);
}
