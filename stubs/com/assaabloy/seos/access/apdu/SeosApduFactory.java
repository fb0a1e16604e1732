// Stand-in for the ASSA ABLOY Mobile Keys SDK (a vendor SDK not served from a public registry); not the real library. Only the members this app calls, written from those calls.
package com.assaabloy.seos.access.apdu;

public final class SeosApduFactory {

    private SeosApduFactory() {
    }

    /** The command APDU that clears the credential's file system. */
    public static byte[] clearFileSystemCommand() {
        return new byte[]{(byte) 0x80, (byte) 0xE0, 0x00, 0x00, 0x00};
    }
}
