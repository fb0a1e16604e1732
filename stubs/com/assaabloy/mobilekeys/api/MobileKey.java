// Stand-in for the ASSA ABLOY Mobile Keys SDK (a vendor SDK not served from a public registry); not the real library. Only the members this app calls, written from those calls.
package com.assaabloy.mobilekeys.api;

/**
 * A key held by this device's endpoint (the app only asks whether it holds any).
 */
public final class MobileKey {

    MobileKey() {
    }
}
