package com.oblevex.justinmobile.sdk;

import java.util.UUID;

/**
 * Constants of the SALTO BLE service as they appear in a lock's advertisement.
 */
public final class Config {

    private Config() {
    }

    public static final UUID SALTO_GATT_SERVICE = UUID.fromString("B6E60001-E2E3-BC82-4C72-929D0D29CA17");

    /**
     * The service UUID in advertising byte order (least significant byte first), as a
     * "complete list of 128-bit service UUIDs" record carries it.
     */
    public static final byte[] SALTO_GATT_SERVICE_RAW = toAdvertisingOrder(SALTO_GATT_SERVICE);

    private static byte[] toAdvertisingOrder(UUID uuid) {
        byte[] raw = new byte[16];
        long lsb = uuid.getLeastSignificantBits();
        long msb = uuid.getMostSignificantBits();
        for (int i = 0; i < 8; i++) {
            raw[i] = (byte) (lsb >>> (8 * i));
            raw[8 + i] = (byte) (msb >>> (8 * i));
        }
        return raw;
    }
}
