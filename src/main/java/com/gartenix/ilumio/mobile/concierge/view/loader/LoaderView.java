/*
 * Draws an indeterminate progress ring with a centred label and animates it by redrawing itself.
 * startSpinning sets the flag and invalidates. While spinning, each onDraw draws a light full
 * circle, a dark 90-degree arc at the current angle and the text. It then advances the angle by 8
 * degrees and schedules the next frame, so the loop runs as long as the flag stays set.
 * stopSpinning clears the flag and resets the angle, and the next draw paints nothing.
 */
package com.gartenix.ilumio.mobile.concierge.view.loader;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Spinning progress ring with a text in its middle. startSpinning / stopSpinning turn the spin on
 * and off; the ring is drawn only while spinning.
 */
public class LoaderView extends View {

    /**
     * Rotation added per drawn frame; one full turn takes 45 frames.
     */
    private static final int DEGREES_PER_FRAME = 8;
    /**
     * Sweep of the moving bar in degrees, a quarter of the ring.
     */
    private static final int ARC_LENGTH = 90;

    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private String text = "";
    private boolean spinning;
    private int angle;

    public LoaderView(Context context) {
        this(context, null);
    }

    public LoaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Rim and bar share a 3dp stroke, so the bar exactly covers the rim where it passes.
        float width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setStrokeWidth(width);
        rimPaint.setColor(Color.LTGRAY);
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeWidth(width);
        barPaint.setColor(Color.DKGRAY);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void startSpinning() {
        spinning = true;
        invalidate();
    }

    public void stopSpinning() {
        spinning = false;
        // Resetting the angle makes a restart begin at the top.
        angle = 0;
        invalidate();
    }

    public boolean isSpinning() {
        return spinning;
    }

    public void setText(String text) {
        // Null is stored as an empty string, so drawText never receives null.
        this.text = text == null ? "" : text;
        invalidate();
    }

    public String getText() {
        return text;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!spinning) {
            return;
        }
        // The stroke is centred on the oval's edge, so the oval is inset by the stroke width to
        // keep the stroke inside the padded area.
        float inset = rimPaint.getStrokeWidth();
        bounds.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        canvas.drawArc(bounds, 0, 360, false, rimPaint);
        // drawArc measures from three o'clock, so subtracting 90 starts angle 0 at twelve o'clock.
        canvas.drawArc(bounds, angle - 90, ARC_LENGTH, false, barPaint);
        // Ascent is negative and descent positive, so subtracting their mean moves the baseline
        // until the text's middle sits on the ring's centre.
        float textY = bounds.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, bounds.centerX(), textY, textPaint);
        // The modulo keeps the angle in 0..352 in steps of 8.
        angle = (angle + DEGREES_PER_FRAME) % 360;
        // Requests the next frame; the chain stops when onDraw returns early because spinning is
        // false.
        postInvalidateOnAnimation();
    }
}
