// Stand-in for the ASSA ABLOY Mobile Keys SDK (a vendor SDK not served from a public registry); not the real library. Only the members this app calls, written from those calls.
package com.assaabloy.mobilekeys.endpointApi.dto;

public class SeosCommand {

    private SeosCommandType seosCommandType;

    public SeosCommand withSeosCommandType(SeosCommandType seosCommandType) {
        this.seosCommandType = seosCommandType;
        return this;
    }

    public SeosCommandType getSeosCommandType() {
        return seosCommandType;
    }
}
