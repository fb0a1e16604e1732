/*
 * Tile that can hold a preferred scale type for its background image and apply it to the image
 * view just before each image is set. With no stored type, image loads leave the view's current
 * scale type as it is. The two-argument setters apply a given type for that call only.
 */
package com.gartenix.ilumio.mobile.concierge.view.tile.normal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.gartenix.ilumio.mobile.concierge.view.tile.normal.base.TileView;

public class ScaledTypedImageTileView extends TileView {

    /**
     * Null unless given to the first constructor or to setScaleType; while null the overridden
     * setImage methods change nothing but the image.
     */
    private ImageView.ScaleType scaleType;

    public ScaledTypedImageTileView(Context context, ImageView.ScaleType scaleType) {
        super(context);
        this.scaleType = scaleType;
    }

    public ScaledTypedImageTileView(Context context) {
        super(context);
    }

    public ScaledTypedImageTileView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaledTypedImageTileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    /**
     * The stored scale type, if any, is applied before the image is set, so it is in place when the image
     * appears.
     */
    @Override
    public void setImage(String url) {
        if (scaleType != null) {
            setImageScaleType(scaleType);
        }
        super.setImage(url);
    }

    @Override
    public void setImage(int resId) {
        // Same rule as the URL overload, for a drawable resource.
        if (scaleType != null) {
            setImageScaleType(scaleType);
        }
        super.setImage(resId);
    }

    /**
     * Applies at once to the image view and is not stored, so the next setImage call re-applies
     * the stored type if there is one.
     */
    public void setImageScaleType(ImageView.ScaleType scaleType) {
        getBackgroundView().setScaleType(scaleType);
    }

    public void setImage(String url, ImageView.ScaleType scaleType) {
        // Calls super.setImage directly, so the stored scale type is not applied on top of the one
        // passed here.
        setImageScaleType(scaleType);
        super.setImage(url);
    }

    public void setImage(int resId, ImageView.ScaleType scaleType) {
        setImageScaleType(scaleType);
        super.setImage(resId);
    }
}
