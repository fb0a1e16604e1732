/*
 * Names the digital key types; DigitalKey matches ASSA_ABLOY by name.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.data.digitalkey;

public enum DigitalKeyType{
    SALTO,
    ASSA_ABLOY,
    ADRIA
}
