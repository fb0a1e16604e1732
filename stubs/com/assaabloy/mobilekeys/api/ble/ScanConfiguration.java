// Stand-in for the ASSA ABLOY Mobile Keys SDK (a vendor SDK not served from a public registry); not the real library. Only the members this app calls, written from those calls.
package com.assaabloy.mobilekeys.api.ble;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * What the phone scans for; of it only the opening triggers are read (the stand-in scans no radio).
 */
public final class ScanConfiguration {

    private final List<OpeningTrigger> rootOpeningTrigger;

    private ScanConfiguration(Builder builder) {
        rootOpeningTrigger = new ArrayList<>(Arrays.asList(builder.openingTriggers));
    }

    /** The live list of opening triggers; changes take effect at once. */
    public List<OpeningTrigger> getRootOpeningTrigger() {
        return rootOpeningTrigger;
    }

    public static final class Builder {
        private final OpeningTrigger[] openingTriggers;

        public Builder(OpeningTrigger[] openingTriggers, int lockServiceCode) {
            this.openingTriggers = openingTriggers;
        }

        public Builder setScanMode(ScanMode scanMode) {
            return this;
        }

        public Builder setRssiSensitivity(RssiSensitivity rssiSensitivity) {
            return this;
        }

        public Builder setAllowBackgroundScanning(boolean allowBackgroundScanning) {
            return this;
        }

        public ScanConfiguration build() {
            return new ScanConfiguration(this);
        }
    }
}
