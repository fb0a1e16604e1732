// A small working replacement for the TileView 2 library (com.qozix:tileview, not served from a public registry); not the real library. Only the members this app calls, written from its calls.
package com.qozix.tileview.tiles;

/**
 * One tile of a detail level: its column and row and the level's data (for this app a URL pattern
 * taking the column and the row).
 */
public class Tile {

    private final int column;
    private final int row;
    private final float detailScale;
    private final Object data;

    public Tile(int column, int row, float detailScale, Object data) {
        this.column = column;
        this.row = row;
        this.detailScale = detailScale;
        this.data = data;
    }

    public int getColumn() {
        return column;
    }

    public int getRow() {
        return row;
    }

    public Object getData() {
        return data;
    }

    String key() {
        return detailScale + ":" + column + ":" + row;
    }
}
