// Stand-in for the in-house room-control (BMS) library (not in the tree): the device list of the room.
package com.gartenix.ilumio.bms.response;

import java.util.List;

public class BMSDevicesResponse {
    private final List<BMSSingleDeviceResponse> devices;

    public BMSDevicesResponse(List<BMSSingleDeviceResponse> devices) {
        this.devices = devices;
    }

    public List<BMSSingleDeviceResponse> getDevices() { return devices; }
}
