// A small working replacement for the TileView 2 library (com.qozix:tileview, not served from a public registry); not the real library. Only the members this app calls, written from its calls.
package com.qozix.tileview.graphics;

import android.content.Context;
import android.graphics.Bitmap;

import com.qozix.tileview.tiles.Tile;

/**
 * Loads the image of one tile; called off the main thread. Null means no image.
 */
public interface BitmapProvider {

    Bitmap getBitmap(Tile tile, Context context);
}
