/*
 * Draws the highlight bar for the selected menu cell as a filled rectangle spanning this view's
 * full height. The owning menu calls selectPosition with the cell index, left edge and width. The
 * bar is inset by an eighth of the width on each side and covers the middle three quarters. It
 * either jumps there or animates its left edge over 250 ms.
 */
package com.gartenix.ilumio.mobile.concierge.view.menu;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;

import com.gartenix.ilumio.mobile.concierge.R;

public class MenuSelectionView extends View {

    private Paint selectionPaint;
    private float selectionHeight;
    private float selectionLeft;
    private float selectionWidth;
    /**
     * Defaults to 0, so drawing happens even before selectPosition; with selectionWidth still 0,
     * the rectangle then has no width.
     */
    private int selectedPosition;
    private boolean selectionAnimation;

    public MenuSelectionView(Context context) {
        super(context);
        init();

    }

    public MenuSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MenuSelectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        Paint paint = new Paint();
        paint.setColor(ContextCompat.getColor(getContext(), getSelectionColor()));
        paint.setStyle(Paint.Style.FILL);
        selectionPaint = paint;
    }

    /**
     * Subclasses can override the color resource; it is read once, in init.
     */
    protected int getSelectionColor() {
        return R.color.menu_selection;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A position of -1 passed to selectPosition suppresses the bar on the next draw.
        if (selectedPosition != -1) {
            drawSelection(canvas);
        }
    }

    private void drawSelection(Canvas canvas) {
        // A left of 0 is treated as not yet placed and recomputed as if the cell started at x 0;
        // for a width of 200 that gives 25.
        if (selectionLeft == 0) {
            selectionLeft = calculateSelectionLeft((int) selectionLeft, (int) selectionWidth);
        }
        canvas.drawRect(selectionLeft, 0, calculateSelectionRight(), getHeight(), selectionPaint);
    }

    public void selectPosition(int position, int left, int width) {
        selectionWidth = width;
        selectedPosition = position;
        if (selectionAnimation) {
            // Animates the left edge from its current value to the target; the property name must
            // match the setSelectionLeft setter that redraws each step.
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this, "selectionLeft", new float[]{selectionLeft, calculateSelectionLeft(left, width)});
            objectAnimator.setDuration(250);
            objectAnimator.setInterpolator(new DecelerateInterpolator());
            objectAnimator.start();
        } else {
            // Without animation, the edge jumps to the target and one redraw is requested.
            selectionLeft = calculateSelectionLeft(left, width);
            this.invalidate();
        }
    }

    private float calculateSelectionLeft(int left, int width) {
        // Adds an eighth of the width: left 120 and width 200 give 145, and the right edge is 145
        // + 150 = 295, leaving 25 px free on each side.
        return left + (float) (width * 0.25) / 2;
    }

    private float calculateSelectionWidth() {
        return (float) (selectionWidth * 0.75);
    }

    private float calculateSelectionRight() {
        return selectionLeft + calculateSelectionWidth();
    }

    public void setSelectionAnimation(boolean selectionAnimation) {
        this.selectionAnimation = selectionAnimation;
    }

    public void setSelectionHeight(float selectionHeight) {
        this.selectionHeight = selectionHeight;
    }

    private void setSelectionLeft(float selectionLeft) {
        this.selectionLeft = selectionLeft;
        // Invalidating here makes every animated step redraw the bar.
        this.invalidate();
    }

    public void setSelectionPaint(Paint selectionPaint) {
        // Replaces the paint built in init; nothing is invalidated, so the change appears at the
        // next draw.
        this.selectionPaint = selectionPaint;
    }
}
