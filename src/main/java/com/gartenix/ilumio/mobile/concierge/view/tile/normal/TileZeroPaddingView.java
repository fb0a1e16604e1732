/*
 * Tile with all padding removed after base setup, so its content reaches the tile's edges instead
 * of keeping the base's half padding top and bottom.
 */
package com.gartenix.ilumio.mobile.concierge.view.tile.normal;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Keep;

import com.gartenix.ilumio.mobile.concierge.view.tile.normal.base.TileView;

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
public class TileZeroPaddingView extends TileView {
    public TileZeroPaddingView(Context context) {
        super(context);
    }

    public TileZeroPaddingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TileZeroPaddingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init() {
        super.init();
        // Must follow super.init, which has just set the default vertical padding; the attribute
        // reading that may run afterwards does not touch padding.
        setPadding(0,0,0,0);
    }
}
