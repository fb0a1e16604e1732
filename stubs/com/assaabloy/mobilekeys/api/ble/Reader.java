// Stand-in for the ASSA ABLOY Mobile Keys SDK (a vendor SDK not served from a public registry); not the real library. Only the members this app calls, written from those calls.
package com.assaabloy.mobilekeys.api.ble;

/**
 * A door reader the phone talks to.
 */
public class Reader {

    private final String name;

    public Reader(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
