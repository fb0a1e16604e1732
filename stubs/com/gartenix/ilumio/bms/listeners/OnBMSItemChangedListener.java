// Stand-in for the in-house room-control (BMS) library (not in the tree): the listener a control reports a changed device to.
package com.gartenix.ilumio.bms.listeners;

import com.gartenix.ilumio.bms.response.BMSSingleDeviceResponse;

public interface OnBMSItemChangedListener {
    void onResponseUpdate(BMSSingleDeviceResponse response);
}
