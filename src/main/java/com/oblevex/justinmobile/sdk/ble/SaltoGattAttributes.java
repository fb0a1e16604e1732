/*
 * Static table that maps GATT UUID strings to readable names. It covers two standard entries plus
 * the lock service and its read-only and write-only characteristics.
 */
package com.oblevex.justinmobile.sdk.ble;

import java.util.HashMap;

class SaltoGattAttributes {
    private static HashMap<String, String> attributes = new HashMap();

    static {
        // Sample Services.
        attributes.put("0000180a-0000-1000-8000-00805f9b34fb", "Device Information Service");
        // Sample Characteristics.
        attributes.put("00002a29-0000-1000-8000-00805f9b34fb", "Manufacturer Name String");
        attributes.put("B6E60001-E2E3-BC82-4C72-929D0D29CA17", "SALTO Blue Service");
        attributes.put("B6E60002-E2E3-BC82-4C72-929D0D29CA17", "SALTO Read Only Characteristic");
        attributes.put("B6E60003-E2E3-BC82-4C72-929D0D29CA17", "SALTO Write Only Characteristic");
    }

    /**
     * Keys match as exact strings, so case matters. A lowercase form of an uppercase lock UUID
     * returns defaultName.
     */
    public static String lookup(String uuid, String defaultName) {
        String name = attributes.get(uuid);
        return name == null ? defaultName : name;
    }
}
