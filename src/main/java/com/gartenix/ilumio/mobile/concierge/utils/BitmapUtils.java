/*
 * Measures the raw pixel buffers of Android bitmaps. One helper returns the share of bytes equal
 * at the same offset in two bitmaps of the same size, and the other returns the share of bytes
 * that are zero. Both copy the pixels into a heap ByteBuffer of height × row bytes and count over
 * its backing array.
 */
package com.gartenix.ilumio.mobile.concierge.utils;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public class BitmapUtils {

    public static float compareEquivalance(Bitmap bitmap1, Bitmap bitmap2) {
        // A null bitmap or a different width, height or row stride gives 0, the same as no match
        // at all.
        if (bitmap1 == null || bitmap2 == null || (bitmap1.getWidth() != bitmap2.getWidth() || bitmap1.getHeight() != bitmap2.getHeight())
                || bitmap1.getRowBytes() != bitmap2.getRowBytes()) {
            return 0;
        }
        ByteBuffer buffer1 = ByteBuffer.allocate(bitmap1.getHeight() * bitmap1.getRowBytes());
        bitmap1.copyPixelsToBuffer(buffer1);

        ByteBuffer buffer2 = ByteBuffer.allocate(bitmap2.getHeight() * bitmap2.getRowBytes());
        bitmap2.copyPixelsToBuffer(buffer2);

        byte[] array1 = buffer1.array();
        byte[] array2 = buffer2.array();

        int equivalence = 0;

        // Bytes are compared, not pixels: in a 4-byte-per-pixel bitmap, a pixel that differs in
        // one channel still adds 3 of its 4 bytes as matches.
        for (int i = 0, j = array1.length; i < j; ++i) {
            if (array1[i] == array2[i])
                ++equivalence;
        }

        return ((float) equivalence) / array1.length;
    }

    public static float getTransparentPixelPercent(Bitmap bitmap) {
        // Null gives 0, the same result as a bitmap with no zero bytes.
        if (bitmap == null) {
            return 0;
        }

        ByteBuffer buffer = ByteBuffer.allocate(bitmap.getHeight() * bitmap.getRowBytes());
        bitmap.copyPixelsToBuffer(buffer);

        byte[] array = buffer.array();

        int transparentBytes = 0;

        for (byte pixelComponent : array) {
            // Any zero byte counts, including a zero color channel of an opaque pixel, so the
            // result is a ratio of bytes rather than of transparent pixels.
            if (pixelComponent == 0) {
                transparentBytes++;
            }
        }

        return ((float) transparentBytes) / array.length;
    }


}
