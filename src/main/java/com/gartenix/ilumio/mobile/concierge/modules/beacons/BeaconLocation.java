package com.gartenix.ilumio.mobile.concierge.modules.beacons;

/**
 * One iBeacon as seen by the scanner: its proximity UUID (as text), major and minor.
 */
public class BeaconLocation {

    private final String proximity;
    private final int major;
    private final int minor;

    public BeaconLocation(String proximity, int major, int minor) {
        this.proximity = proximity;
        this.major = major;
        this.minor = minor;
    }

    public String getProximity() {
        return proximity;
    }

    public int getMajor() {
        return major;
    }

    public int getMinor() {
        return minor;
    }

    @Override
    public String toString() {
        return "BeaconLocation{" + proximity + ", major=" + major + ", minor=" + minor + "}";
    }
}
