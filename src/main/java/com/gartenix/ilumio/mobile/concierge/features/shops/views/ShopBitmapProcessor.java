/*
 * Universal Image Loader processor that applies the same top fade as GradientBitmapTransformation,
 * with a float height and fixed white colours going from transparent to opaque. The image is
 * copied into a new ARGB bitmap and the gradient rectangle is drawn over it with DST_IN, so its
 * top fades in over heightOfGradientPxSize pixels and the original bitmap is left unchanged.
 */
package com.gartenix.ilumio.mobile.concierge.features.shops.views;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;

import com.nostra13.universalimageloader.core.process.BitmapProcessor;

public class ShopBitmapProcessor implements BitmapProcessor {

    private final float heightOfGradientPxSize;

    /**
     * @param heightOfGradientPxSize height of gradient part in pixels
     */
    public ShopBitmapProcessor(float heightOfGradientPxSize) {
        this.heightOfGradientPxSize = heightOfGradientPxSize;
    }

    @Override
    public Bitmap process(Bitmap original) {
        Bitmap targetBitmap = Bitmap.createBitmap(original.getWidth(), original.getHeight(), Bitmap.Config.ARGB_8888);

        // Alpha runs from 0 at the top to full at the given height; below that height the
        // rectangle ends, so those pixels keep their alpha.
        LinearGradient linearGradient = new LinearGradient(0.f, 0.f, 0.f, heightOfGradientPxSize, 0xFFFFFF, 0xFFFFFFFF, Shader.TileMode.CLAMP);

        Paint paint = new Paint();
        paint.setShader(linearGradient);
        paint.setAntiAlias(true);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

        Canvas canvas = new Canvas(targetBitmap);
        canvas.drawBitmap(original, 0.f, 0.f, null);
        canvas.drawRect(0.f, 0.f, original.getWidth(), heightOfGradientPxSize, paint);

        return targetBitmap;
    }

}
