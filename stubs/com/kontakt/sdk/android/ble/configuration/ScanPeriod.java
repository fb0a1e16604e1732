// Stand-in for the Kontakt.io Android beacon SDK (not served from a public registry); not the real library. Only the members this app calls, written from those calls.
package com.kontakt.sdk.android.ble.configuration;

/**
 * How long a scan cycle listens (active) and then rests (passive), in milliseconds.
 * A passive period of 0 means continuous scanning; the stand-in scans without pause and only picks
 * a lower-latency scan mode for continuous scanning, so the active period is not kept.
 */
public final class ScanPeriod {

    public static final ScanPeriod RANGING = new ScanPeriod(60000, 0);

    private final long passivePeriod;

    private ScanPeriod(long activePeriod, long passivePeriod) {
        this.passivePeriod = passivePeriod;
    }

    public static ScanPeriod create(long activePeriod, long passivePeriod) {
        return new ScanPeriod(activePeriod, passivePeriod);
    }

    public long getPassivePeriod() {
        return passivePeriod;
    }
}
