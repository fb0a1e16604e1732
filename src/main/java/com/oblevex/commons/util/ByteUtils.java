package com.oblevex.commons.util;

/**
 * Byte array helpers used by the frames and the lock protocol.
 */
public final class ByteUtils {

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    private ByteUtils() {
    }

    /**
     * Upper-case hex, two digits a byte, no separators. A null array gives an empty string.
     */
    public static String byteArrayToHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            out[2 * i] = HEX[(bytes[i] >> 4) & 0x0F];
            out[2 * i + 1] = HEX[bytes[i] & 0x0F];
        }
        return new String(out);
    }

    /**
     * A new array holding b followed by the bytes of rest (rest may be null).
     */
    public static byte[] concat(byte b, byte[] rest) {
        int restLength = rest == null ? 0 : rest.length;
        byte[] result = new byte[1 + restLength];
        result[0] = b;
        if (restLength > 0) {
            System.arraycopy(rest, 0, result, 1, restLength);
        }
        return result;
    }

    /**
     * The data length of a frame as two bytes, most significant first.
     */
    public static byte[] getFrameDataLengthAsBytes(int length) {
        return new byte[]{(byte) ((length >> 8) & 0xFF), (byte) (length & 0xFF)};
    }
}
