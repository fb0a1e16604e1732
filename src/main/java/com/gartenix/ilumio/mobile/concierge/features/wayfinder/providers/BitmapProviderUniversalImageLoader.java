/*
 * Supplies TileView with tile bitmaps. It builds each tile's URL from the tile's data, then loads
 * it synchronously through the shared Universal Image Loader instance, which is initialised on
 * first use.
 */
package com.gartenix.ilumio.mobile.concierge.features.wayfinder.providers;

import android.content.Context;
import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.qozix.tileview.graphics.BitmapProvider;
import com.qozix.tileview.tiles.Tile;

import java.util.Locale;

import timber.log.Timber;

/**
 * Loads map tiles with Universal Image Loader. A tile's data is the URL pattern of its detail level
 * (".../tile_%d_%d.png"), filled with the tile's column and row.
 */
public class BitmapProviderUniversalImageLoader implements BitmapProvider {

    @Override
    public Bitmap getBitmap(Tile tile, Context context) {
        Object data = tile.getData();
        // Null data or data that is not a String gives no bitmap for that tile.
        if (!(data instanceof String)) {
            return null;
        }
        // For example, pattern ".../tile_%d_%d.png" with column 3 and row 5 gives
        // ".../tile_3_5.png". Locale.US keeps the digits ASCII.
        String url = String.format(Locale.US, (String) data, tile.getColumn(), tile.getRow());
        ImageLoader imageLoader = ImageLoader.getInstance();
        // The lock stops two tile threads from both finding the loader uninitialised and
        // initialising it twice.
        synchronized (BitmapProviderUniversalImageLoader.class) {
            if (!imageLoader.isInited()) {
                imageLoader.init(ImageLoaderConfiguration.createDefault(context.getApplicationContext()));
            }
        }
        try {
            return imageLoader.loadImageSync(url);
        } catch (RuntimeException e) {
            Timber.w(e, "Tile %s could not be loaded", url);
            return null;
        }
    }
}
