// Stand-in for the in-house room-control (BMS) library (not in the tree): device kinds of the stand-in room.
package com.gartenix.ilumio.bms.response;

public enum BMSSingleDeviceType {
    SWITCH, DIMMER
}
