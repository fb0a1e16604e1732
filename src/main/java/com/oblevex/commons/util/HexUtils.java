package com.oblevex.commons.util;

/**
 * Turns hex text (two digits a byte, either case) into bytes.
 */
public final class HexUtils {

    private HexUtils() {
    }

    /**
     * An odd number of digits or a character that is not a hex digit throws IllegalArgumentException.
     */
    public static byte[] hexToByteArray(String hex) {
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("Odd number of hex digits: " + hex);
        }
        byte[] result = new byte[hex.length() / 2];
        for (int i = 0; i < result.length; i++) {
            result[i] = hexToByte(hex.substring(2 * i, 2 * i + 2));
        }
        return result;
    }

    /**
     * Reads one byte from exactly two hex digits, e.g. "04" or "ff".
     */
    public static byte hexToByte(String hex) {
        if (hex.length() != 2) {
            throw new IllegalArgumentException("One byte needs two hex digits: " + hex);
        }
        int high = Character.digit(hex.charAt(0), 16);
        int low = Character.digit(hex.charAt(1), 16);
        if (high < 0 || low < 0) {
            throw new IllegalArgumentException("Not a hex byte: " + hex);
        }
        return (byte) ((high << 4) | low);
    }
}
