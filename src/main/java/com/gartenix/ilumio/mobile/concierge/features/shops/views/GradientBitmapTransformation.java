/*
 * Glide transformation that fades in the top of an image. The source is copied into a new ARGB
 * bitmap of the same size, and a vertical gradient rectangle gradientHeight pixels tall is drawn
 * over it with DST_IN, so the gradient's alpha multiplies the image's alpha. With the default
 * colours the top edge becomes fully transparent and the image is fully opaque from gradientHeight
 * down. equals, hashCode and the disk cache key all derive from the same three fields, so Glide
 * reuses a cached result only for identical settings.
 */
package com.gartenix.ilumio.mobile.concierge.features.shops.views;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class GradientBitmapTransformation extends BitmapTransformation {

    private int gradientHeight = 0;

    private int gradientStartColor = DEFAULT_COLOR_START;
    private int gradientEndColor = DEFAULT_COLOR_END;

    /**
     * ARGB ints: the start colour has zero alpha and the end colour full alpha; under DST_IN only
     * the gradient's alpha affects the result.
     */
    private static final int DEFAULT_COLOR_START = 0xFFFFFF;
    private static final int DEFAULT_COLOR_END = 0xFFFFFFFF;

    public GradientBitmapTransformation(int gradientHeight) {
        this.gradientHeight = gradientHeight;
    }

    public GradientBitmapTransformation(int gradientHeight, int gradientStartColor, int gradientEndColor) {
        this.gradientHeight = gradientHeight;
        this.gradientStartColor = gradientStartColor;
        this.gradientEndColor = gradientEndColor;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap targetBitmap = Bitmap.createBitmap(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);

        // CLAMP holds the end colour past gradientHeight, but the rectangle drawn below stops at
        // that height, so lower pixels keep their original alpha.
        LinearGradient linearGradient = new LinearGradient(0.f, 0.f, 0.f, gradientHeight, gradientStartColor, gradientEndColor, Shader.TileMode.CLAMP);

        Paint paint = new Paint();
        paint.setShader(linearGradient);
        paint.setAntiAlias(true);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

        Canvas canvas = new Canvas(targetBitmap);
        canvas.drawBitmap(toTransform, 0.f, 0.f, null);
        canvas.drawRect(0.f, 0.f, toTransform.getWidth(), gradientHeight, paint);

        return targetBitmap;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update("gradient transformation".getBytes());
        // The 12 bytes hold the three 4-byte ints in order, so any change to the height or either
        // colour changes the key.
        messageDigest.update(ByteBuffer.allocate(12).putInt(gradientHeight).putInt(gradientStartColor).putInt(gradientEndColor).array());
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GradientBitmapTransformation)) {
            return false;
        }
        GradientBitmapTransformation other = (GradientBitmapTransformation) o;
        return gradientHeight == other.gradientHeight
                && gradientStartColor == other.gradientStartColor
                && gradientEndColor == other.gradientEndColor;
    }

    @Override
    public int hashCode() {
        return 31 * (31 * gradientHeight + gradientStartColor) + gradientEndColor;
    }
}
