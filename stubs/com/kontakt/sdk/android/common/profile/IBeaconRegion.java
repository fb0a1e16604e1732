// Stand-in for the Kontakt.io Android beacon SDK (not served from a public registry); not the real library. Only the members this app calls, written from those calls.
package com.kontakt.sdk.android.common.profile;

/**
 * The region a beacon was seen in. The stand-in scans one region: every iBeacon.
 */
public interface IBeaconRegion {
}
