// Stand-in for the ASSA ABLOY Mobile Keys SDK (a vendor SDK not served from a public registry); not the real library. Only the members this app calls, written from those calls.
package com.assaabloy.mobilekeys.api.ble;

import android.content.Context;

/**
 * Opens when the phone is tapped against the reader.
 */
public class TapOpeningTrigger implements OpeningTrigger {

    public TapOpeningTrigger(Context context) {
    }
}
