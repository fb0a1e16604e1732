// Stand-in for the ASSA ABLOY Mobile Keys SDK (a vendor SDK not served from a public registry); not the real library. Only the members this app calls, written from those calls.
package com.assaabloy.mobilekeys.endpointApi.dto;

/** A command for the credential; the stand-in holds no credential to send it to. */
public class SeosCommand {

    public SeosCommand withSeosCommandType(SeosCommandType seosCommandType) {
        return this;
    }
}
