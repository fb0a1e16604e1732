/*
 * Background view that first cuts its own width and height out of the top-right of a larger
 * bitmap, then rounds that piece through the parent's drawBackground and recycles the source.
 */
package com.gartenix.ilumio.mobile.concierge.view.sidebar;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

public class CroppedSideBarButtonBackgroundView extends OpenSidebarButtonBackgroundView {

    public CroppedSideBarButtonBackgroundView(Context context) {
        super(context);
    }

    public CroppedSideBarButtonBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CroppedSideBarButtonBackgroundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void drawBackground(Bitmap sourceBitmap, int cornerRadius) {
        Bitmap croppedBitmap = getCroppedBitmap(sourceBitmap);
        super.drawBackground(croppedBitmap, cornerRadius);
        sourceBitmap.recycle();
    }

    protected Bitmap getCroppedBitmap(Bitmap sourceBitmap) {
        // Needs a laid-out, nonzero size no larger than the source; e.g. a source 1080 wide and a
        // view of 200 by 56 copies columns 880 to 1079 and rows 0 to 55.
        return Bitmap.createBitmap(sourceBitmap, sourceBitmap.getWidth() - getWidth(), 0, getWidth(), getHeight());
    }
}
