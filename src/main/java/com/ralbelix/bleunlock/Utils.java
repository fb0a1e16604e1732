/*
 * Decodes a hex string into a byte payload, checks it against a one-byte XOR checksum and turns
 * two embedded five-field dates into UTC calendars. getDates and isInsideDateOfStay both run
 * hexToBytes and then decodeDates, which in turn relies on buildDate and padToTwoDigits. The file
 * also holds small byte helpers: random 16-byte generation, MD5, hex encoding and several XOR
 * variants, one of which cycles a 16-byte key.
 */
package com.ralbelix.bleunlock;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class Utils {

    /**
     * Maps indexes to codes in three bands: 0..5 give even steps 75..85, 6..11 give 86..91, 12..14
     * give 93, 95, 97, and anything else gives 100. For example, 3 gives 81, 8 gives 88 and 13
     * gives 95.
     */
    static int getCodeForIndex(int i) {
        if (i < 6) {
            return i * 2 + 75;
        }
        if (i > 5 && i < 12) {
            return i - 5 + 85;
        }
        if (i > 11 && i < 15) {
            return (i - 11) * 2 + 91;
        }
        return 100;
    }

    private static Date buildDate(int year, int month, int day, int hour, int minute) {
        String yearStr = padToTwoDigits(String.valueOf(year));
        String monthStr = padToTwoDigits(String.valueOf(month));
        String dayStr = padToTwoDigits(String.valueOf(day));
        String hourStr = padToTwoDigits(String.valueOf(hour));
        String minuteStr = padToTwoDigits(String.valueOf(minute));
        // Each field is zero-padded to two digits so the concatenation fits this pattern, for
        // example (5,3,9,7,0) becomes "0503090700"; a parse failure yields null.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyMMddHHmm");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date result;
        try {
            result = simpleDateFormat.parse(yearStr + monthStr + dayStr +
                    hourStr + minuteStr);
        } catch (ParseException e) {
            result = null;
        }
        return result;
    }

    static byte[] generateRandomBytes() {
        SecureRandom random = new SecureRandom();
        byte bytes[] = new byte[16];
        random.nextBytes(bytes);
        return bytes;
    }

    /**
     * Every two hex characters become one byte, high nibble first, so "A5" becomes 0xA5.
     */
    static byte[] hexToBytes(String hex) {
        int len = hex.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(hex.charAt(i), 16) << 4)
                    + Character.digit(hex.charAt(i+1), 16));
        }
        int counter = 0;
        int[] hexBytes = new int[len / 2];
        for (int i = 0; i < len; i += 2) {
            hexBytes[counter] = (Character.digit(hex.charAt(i), 16) << 4)
                    + Character.digit(hex.charAt(i + 1), 16);
            counter++;
        }
        return data;
    }

    static byte[] xorFirstByte(byte[] data) {
        // Changes the caller's array in place and returns that same array.
        data[0] ^= 0x5d;
        return data;
    }

    static byte[] xorBytes(byte[] data1, byte[] data2) {
        // The result length comes from data1, so data2 must be at least as long.
        byte data3[] = new byte[data1.length];
        for (int i = 0; i < data1.length; i++) {
            data3[i] = (byte) (data1[i] ^ data2[i]);
        }
        return data3;
    }

    private static String padToTwoDigits(String str) {
        return str.length() < 2 ? "0" + str : str;
    }

    static byte[] md5(byte[] data1) {
        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(data1);
            return messageDigest.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    static byte[] xorWithKey(byte[] aBytes, byte[] key) {
        byte[] bBytes = new byte[aBytes.length];
        for (int i = 0; i < aBytes.length; i++) {
            // The expression i & 0xf cycles the key index through 0..15, so the key needs 16 bytes
            // and index 17 reuses key[1].
            bBytes[i] = (byte) (aBytes[i] ^ key[i & 0xf]);
        }

        return bBytes;
    }

    public static String bytesToHex(byte[] hash) {
        char[] hexChars = new char[hash.length * 2];
        for ( int j = 0; j < hash.length; j++ ) {
            // Masking with 0xFF stops sign extension, so byte -1 becomes 255 and prints as "FF".
            int v = hash[j] & 0xFF;
            hexChars[j * 2] = hexDigits[v >>> 4];
            hexChars[j * 2 + 1] = hexDigits[v & 0x0F];
        }
        return new String(hexChars);
    }

    private static final char[] hexDigits = "0123456789ABCDEF".toCharArray();

    // Byte 0 is a XOR checksum over the rest; bytes 3..12 hold two obfuscated yyMMddHHmm dates.
    private static Calendar[] decodeDates(byte[] bytes) {
        // The checksum starts from a fixed seed and folds in every byte after index 0; it is
        // updated before the de-masking step below, so it covers the stored bytes.
        byte crc = (byte) 0xAE;
        for (int i = 1; i < bytes.length; i++) {
            crc = (byte) (crc ^ bytes[i]);
            if (i >= 3 && i <= 12) {
                // Odd indexes are XORed with bytes[2] and even ones with bytes[1]; bytes 1 and 2
                // are never changed. The caller's array is modified in place.
                bytes[i] = (byte) (bytes[i] ^ bytes[i % 2 + 1]);
            }
        }
        // A checksum mismatch returns null; a match assumes at least 13 bytes.
        if (crc == bytes[0]) {
            Calendar calendar[] = new Calendar[2];
            Date checkInDate;
            Date checkOutDate;
            calendar[0] = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            checkInDate = buildDate(bytes[3], bytes[4], bytes[5], bytes[6], bytes[7]);
            calendar[0].clear();
            calendar[0].setTimeZone(TimeZone.getTimeZone("UTC"));
            calendar[0].setTime(checkInDate);
            calendar[1] = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            calendar[1].clear();
            checkOutDate = buildDate(bytes[8], bytes[9], bytes[10], bytes[11], bytes[12]);
            calendar[1].setTimeZone(TimeZone.getTimeZone("UTC"));
            calendar[1].setTime(checkOutDate);
            return calendar;
        }
        return null;
    }

    public static Calendar[] getDates(String encoded) {
        byte[] valueHex = hexToBytes(encoded);
        return decodeDates(valueHex);
    }

    public static boolean isInsideDateOfStay(String encoded) {
        byte[] valueHex = hexToBytes(encoded);
        Calendar[] calendar = decodeDates(valueHex);
        // Only instants are compared, so the zone does not affect the result; both bounds are
        // exclusive, and a failed checksum gives false.
        Calendar now = Calendar.getInstance();
        now.setTimeZone(TimeZone.getTimeZone("UTC"));
        return calendar != null && calendar.length > 1 && now.before(calendar[1]) && now.after(calendar[0]);
    }
}
