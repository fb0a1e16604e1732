// Stand-in for the ASSA ABLOY Mobile Keys SDK (a vendor SDK not served from a public registry); not the real library. Only the members this app calls, written from those calls.
package com.assaabloy.mobilekeys.api.ble;

public class OpeningResult {

    private final OpeningStatus openingStatus;

    public OpeningResult(OpeningStatus openingStatus) {
        this.openingStatus = openingStatus;
    }

    public OpeningStatus getOpeningStatus() {
        return openingStatus;
    }
}
