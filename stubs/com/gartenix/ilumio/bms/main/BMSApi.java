// Stand-in for the in-house room-control (BMS) library (not in the tree): receiver of device status pushes.
package com.gartenix.ilumio.bms.main;

import com.gartenix.ilumio.bms.response.BMSSingleDeviceResponse;

public interface BMSApi {
    void deviceStatusChanged(BMSSingleDeviceResponse response);
}
