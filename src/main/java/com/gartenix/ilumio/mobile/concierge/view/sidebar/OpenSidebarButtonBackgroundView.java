/*
 * View whose background becomes a copy of a given bitmap with only one rounded corner.
 * getRoundedBitmap paints an opaque mask, then draws the bitmap with SRC_IN so pixels survive only
 * where the mask is. The source is recycled after drawing, so callers must not use it again.
 */
package com.gartenix.ilumio.mobile.concierge.view.sidebar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.gartenix.ilumio.mobile.concierge.helpers.RtlHelper;

public class OpenSidebarButtonBackgroundView extends View {

    public OpenSidebarButtonBackgroundView(Context context) {
        super(context);
    }

    public OpenSidebarButtonBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OpenSidebarButtonBackgroundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void drawBackground(Bitmap sourceBitmap, int cornerRadius) {
        Bitmap roundedBitmap = getRoundedBitmap(sourceBitmap, cornerRadius);
        setBackground(new BitmapDrawable(getResources(), roundedBitmap));
    }

    protected Bitmap getRoundedBitmap(Bitmap sourceBitmap, int cornerRadius) {
        Bitmap result = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        final Rect rect = new Rect(0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight());
        final RectF rectF = new RectF(rect);
        // The rounded rectangle rounds all four corners; the two rectangles below fill three of
        // them back in.
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);

        boolean ltr = RtlHelper.isLtr(getContext());

        // For a 200 by 100 bitmap in LTR, topRect is 0,0 to 200,50 and bottomRect is 100,50 to
        // 200,100, so only the bottom-left corner stays rounded; in RTL bottomRect is 0,50 to
        // 100,100 and the bottom-right corner stays rounded.
        Rect topRect = new Rect(0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight() / 2);
        Rect bottomRect = new Rect(
                ltr ? (sourceBitmap.getWidth() / 2) : 0,
                sourceBitmap.getHeight() / 2,
                ltr ? (sourceBitmap.getWidth()) : (sourceBitmap.getWidth() / 2),
                sourceBitmap.getHeight());
        canvas.drawRect(topRect, paint);
        canvas.drawRect(bottomRect, paint);

        // SRC_IN keeps the source pixels only where the mask already has alpha, cutting the bitmap
        // to the mask shape.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(sourceBitmap, 0, 0, paint);
        sourceBitmap.recycle();

        return result;
    }
}
