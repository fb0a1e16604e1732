// Stand-in for the ASSA ABLOY Mobile Keys SDK (a vendor SDK not served from a public registry); not the real library. Only the members this app calls, written from those calls.
package com.assaabloy.mobilekeys.api.ble;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ScanConfiguration {

    private final List<OpeningTrigger> rootOpeningTrigger;
    private final int lockServiceCode;
    private final ScanMode scanMode;
    private final RssiSensitivity rssiSensitivity;
    private final boolean allowBackgroundScanning;

    private ScanConfiguration(Builder builder) {
        rootOpeningTrigger = new ArrayList<>(Arrays.asList(builder.openingTriggers));
        lockServiceCode = builder.lockServiceCode;
        scanMode = builder.scanMode;
        rssiSensitivity = builder.rssiSensitivity;
        allowBackgroundScanning = builder.allowBackgroundScanning;
    }

    /** The live list of opening triggers; changes take effect at once. */
    public List<OpeningTrigger> getRootOpeningTrigger() {
        return rootOpeningTrigger;
    }

    public int getLockServiceCode() {
        return lockServiceCode;
    }

    public static final class Builder {
        private final OpeningTrigger[] openingTriggers;
        private final int lockServiceCode;
        private ScanMode scanMode = ScanMode.OPTIMIZE_POWER_CONSUMPTION;
        private RssiSensitivity rssiSensitivity = RssiSensitivity.NORMAL;
        private boolean allowBackgroundScanning;

        public Builder(OpeningTrigger[] openingTriggers, int lockServiceCode) {
            this.openingTriggers = openingTriggers;
            this.lockServiceCode = lockServiceCode;
        }

        public Builder setScanMode(ScanMode scanMode) {
            this.scanMode = scanMode;
            return this;
        }

        public Builder setRssiSensitivity(RssiSensitivity rssiSensitivity) {
            this.rssiSensitivity = rssiSensitivity;
            return this;
        }

        public Builder setAllowBackgroundScanning(boolean allowBackgroundScanning) {
            this.allowBackgroundScanning = allowBackgroundScanning;
            return this;
        }

        public ScanConfiguration build() {
            return new ScanConfiguration(this);
        }
    }
}
