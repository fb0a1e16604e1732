// Stand-in for the in-house room-control (BMS) library (not in the tree): one device of the room and its state.
package com.gartenix.ilumio.bms.response;

public class BMSSingleDeviceResponse {
    private int deviceId;
    private String name;
    private BMSSingleDeviceType deviceType;
    private int value;

    public BMSSingleDeviceResponse(int deviceId, String name, BMSSingleDeviceType deviceType, int value) {
        this.deviceId = deviceId;
        this.name = name;
        this.deviceType = deviceType;
        this.value = value;
    }

    public int getDeviceId() { return deviceId; }

    public String getName() { return name; }

    public BMSSingleDeviceType getDeviceType() { return deviceType; }

    /** 0 = off, 1 = on for a switch; 0..100 for a dimmer. */
    public int getValue() { return value; }

    public BMSSingleDeviceResponse withValue(int newValue) {
        return new BMSSingleDeviceResponse(deviceId, name, deviceType, newValue);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BMSSingleDeviceResponse)) return false;
        BMSSingleDeviceResponse other = (BMSSingleDeviceResponse) o;
        return deviceId == other.deviceId && value == other.value && deviceType == other.deviceType
                && (name == null ? other.name == null : name.equals(other.name));
    }

    @Override
    public int hashCode() {
        return deviceId * 31 + value;
    }
}
