/*
 * Draws a filled triangle in the callout background colour. Its top edge runs from (0,0) to the
 * nub width, and its tip sits at half that width and the nub height, so it points down. All three
 * constructors call init, which builds the path and paint once, and onDraw only paints them.
 */
package com.gartenix.ilumio.mobile.concierge.features.wayfinder.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.gartenix.ilumio.mobile.concierge.R;

public class NubView extends View {

    private Paint paint = new Paint();
    private Path path = new Path();

    public NubView(Context context) {
        super(context);

        init();
    }

    public NubView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public NubView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init() {
        Resources resources = getResources();

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(resources.getColor(R.color.wayfinder_callout_background));
        paint.setAntiAlias(true);

        path.lineTo(resources.getDimensionPixelSize(R.dimen.wayfinder_nub_width),0);
        // Integer division, so an odd width of 15 px puts the tip at 7.
        path.lineTo(resources.getDimensionPixelSize(R.dimen.wayfinder_nub_width) / 2, resources.getDimensionPixelSize(R.dimen.wayfinder_nub_height));
        path.close();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The path sits in view coordinates from the top-left corner and is not scaled to the
        // view's measured size.
        canvas.drawPath(path, paint);

        super.onDraw(canvas);
    }
}
