package com.oblevex.justinmobile.sdk.ble;

import com.oblevex.commons.util.ByteUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One advertising data structure of a BLE scan record: a length byte, a type byte, then the data.
 */
class AdRecord {

    private final int length;
    private final int type;
    private final byte[] data;

    AdRecord(int length, int type, byte[] data) {
        this.length = length;
        this.type = type;
        this.data = data;
    }

    public int getLength() {
        return length;
    }

    public int getType() {
        return type;
    }

    public byte[] getData() {
        return data;
    }

    /**
     * Splits a raw scan record into its structures. Parsing stops at the first zero length (the
     * padding after the last structure) or at a structure that runs past the end.
     */
    public static List<AdRecord> parseScanRecord(byte[] scanRecord) {
        List<AdRecord> records = new ArrayList<>();
        if (scanRecord == null) {
            return records;
        }
        int index = 0;
        while (index < scanRecord.length) {
            int length = scanRecord[index] & 0xFF;
            if (length == 0 || index + 1 + length > scanRecord.length) {
                break;
            }
            int type = scanRecord[index + 1] & 0xFF;
            byte[] data = Arrays.copyOfRange(scanRecord, index + 2, index + 1 + length);
            records.add(new AdRecord(length, type, data));
            index += length + 1;
        }
        return records;
    }

    /**
     * The first 128-bit service UUID of a service UUID record, in advertising byte order; null when
     * the record is shorter than 16 bytes.
     */
    public static byte[] getServiceUUID128(AdRecord record) {
        if (record.data.length < 16) {
            return null;
        }
        return Arrays.copyOfRange(record.data, 0, 16);
    }

    /**
     * The signed TX power level (dBm) of a TX power record.
     */
    public static int getTransmitPower(AdRecord record) {
        return record.data.length > 0 ? record.data[0] : 0;
    }

    @Override
    public String toString() {
        return String.format("AdRecord(type=%d, data=%s)", type, ByteUtils.byteArrayToHex(data));
    }
}
