// A small working replacement for the TileView 2 library (com.qozix:tileview, not served from a public registry); not the real library. Only the members this app calls, written from its calls.
package com.qozix.tileview.detail;

/**
 * Tiles drawn for one zoom scale: tileWidth x tileHeight pixels each, found through data.
 */
public class DetailLevel {

    private final float scale;
    private final Object data;
    private final int tileWidth;
    private final int tileHeight;

    public DetailLevel(float scale, Object data, int tileWidth, int tileHeight) {
        this.scale = scale;
        this.data = data;
        this.tileWidth = tileWidth;
        this.tileHeight = tileHeight;
    }

    public float getScale() {
        return scale;
    }

    public Object getData() {
        return data;
    }

    public int getTileWidth() {
        return tileWidth;
    }

    public int getTileHeight() {
        return tileHeight;
    }
}
