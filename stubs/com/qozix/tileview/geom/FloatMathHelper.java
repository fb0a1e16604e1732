// A small working replacement for the TileView 2 library (com.qozix:tileview, not served from a public registry); not the real library. Only the members this app calls, written from its calls.
package com.qozix.tileview.geom;

public final class FloatMathHelper {

    private FloatMathHelper() {
    }

    /** value times scale, rounded to the nearest whole pixel. */
    public static int scale(int value, float scale) {
        return (int) (value * scale + 0.5f);
    }
}
