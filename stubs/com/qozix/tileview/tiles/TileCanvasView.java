// A small working replacement for the TileView 2 library (com.qozix:tileview, not served from a public registry); not the real library. Only the members this app calls, written from its calls.
package com.qozix.tileview.tiles;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.qozix.tileview.detail.DetailLevel;
import com.qozix.tileview.graphics.BitmapProvider;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Draws the tiles of the current detail level that lie in the visible part of the map, loading
 * missing ones through the BitmapProvider on a background thread.
 */
public class TileCanvasView extends View {

    private final Map<String, Bitmap> bitmaps = new HashMap<>();
    private final Set<String> loading = new HashSet<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    private final Rect visible = new Rect();
    private final Rect destination = new Rect();
    private BitmapProvider bitmapProvider;
    private DetailLevel detailLevel;
    private int baseWidth;
    private int baseHeight;
    private float scale = 1;
    private boolean paused;

    public TileCanvasView(Context context) {
        super(context);
    }

    public void setBitmapProvider(BitmapProvider bitmapProvider) {
        this.bitmapProvider = bitmapProvider;
    }

    public void setMap(int baseWidth, int baseHeight) {
        this.baseWidth = baseWidth;
        this.baseHeight = baseHeight;
        invalidate();
    }

    public void setDetailLevel(DetailLevel detailLevel) {
        if (this.detailLevel != detailLevel) {
            this.detailLevel = detailLevel;
            invalidate();
        }
    }

    public void setScale(float scale) {
        this.scale = scale;
        invalidate();
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
        if (!paused) {
            invalidate();
        }
    }

    public void clearTiles() {
        bitmaps.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (detailLevel == null || baseWidth <= 0 || baseHeight <= 0) {
            return;
        }
        View parent = (View) getParent();
        visible.set(parent.getScrollX(), parent.getScrollY(),
                parent.getScrollX() + parent.getWidth(), parent.getScrollY() + parent.getHeight());
        float levelScale = detailLevel.getScale();
        int tileWidth = detailLevel.getTileWidth();
        int tileHeight = detailLevel.getTileHeight();
        // One tile covers tileWidth / levelScale map pixels, drawn at the current scale.
        float drawnWidth = tileWidth / levelScale * scale;
        float drawnHeight = tileHeight / levelScale * scale;
        int columns = (int) Math.ceil(baseWidth * levelScale / tileWidth);
        int rows = (int) Math.ceil(baseHeight * levelScale / tileHeight);
        int firstColumn = Math.max(0, (int) (visible.left / drawnWidth));
        int lastColumn = Math.min(columns - 1, (int) (visible.right / drawnWidth));
        int firstRow = Math.max(0, (int) (visible.top / drawnHeight));
        int lastRow = Math.min(rows - 1, (int) (visible.bottom / drawnHeight));
        for (int row = firstRow; row <= lastRow; row++) {
            for (int column = firstColumn; column <= lastColumn; column++) {
                Tile tile = new Tile(column, row, levelScale, detailLevel.getData());
                Bitmap bitmap = bitmaps.get(tile.key());
                if (bitmap != null) {
                    destination.set((int) (column * drawnWidth), (int) (row * drawnHeight),
                            (int) ((column + 1) * drawnWidth), (int) ((row + 1) * drawnHeight));
                    canvas.drawBitmap(bitmap, null, destination, null);
                } else if (!paused) {
                    load(tile);
                }
            }
        }
    }

    private void load(final Tile tile) {
        final BitmapProvider provider = bitmapProvider;
        if (provider == null || !loading.add(tile.key())) {
            return;
        }
        final Context context = getContext();
        executor.execute(() -> {
            final Bitmap bitmap = provider.getBitmap(tile, context);
            mainHandler.post(() -> {
                loading.remove(tile.key());
                if (bitmap != null) {
                    bitmaps.put(tile.key(), bitmap);
                    invalidate();
                }
            });
        });
    }
}
