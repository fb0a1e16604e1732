/*
 * Draws and drives a two-thumb range selector over an integer span. The selected positions are
 * kept as fractions 0..1 in normalizedMin and normalizedMax, with min never above max. Setters,
 * touch handling and drawing all convert through toNormalized and toValue on the value side, and
 * through normalizedToScreen and screenToNormalized on the pixel side. A touch-down picks a thumb
 * into draggingMinThumb, and moves update that thumb. The release updates it once more, clears the
 * choice and reports the range to the listener as integers.
 */
package com.gartenix.ilumio.mobile.concierge.view.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.gartenix.ilumio.mobile.concierge.R;

/**
 * A seek bar with two thumbs that select a range between an absolute minimum and maximum
 * (attributes absoluteMinValue / absoluteMaxValue, integer values). The listener is told the
 * selected range when a drag ends, or while dragging if setNotifyWhileDragging(true).
 */
public class RangeSeekBar<T extends Number> extends View {

    /**
     * Called with the bar and the selected range as whole numbers: when a drag ends and, if
     * notifying while dragging is on, on each move.
     */
    public interface OnRangeSeekBarChangeListener<T extends Number> {
        void onRangeSeekBarValuesChanged(RangeSeekBar<T> bar, T minValue, T maxValue);
    }

    private static final int DEFAULT_MINIMUM = 0;
    private static final int DEFAULT_MAXIMUM = 100;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Ends of the span, read from attributes at construction with 0 and 100 as defaults; no method
     * here changes them afterwards.
     */
    private int absoluteMin;
    private int absoluteMax;
    /** Selected values normalised to 0..1. */
    private double normalizedMin = 0d;
    private double normalizedMax = 1d;
    private boolean notifyWhileDragging;
    private OnRangeSeekBarChangeListener<T> listener;
    private Drawable thumbNormal;
    private Drawable thumbPressed;
    private Drawable thumbDisabled;
    /**
     * Which thumb the current touch moves: TRUE for min, FALSE for max, null while no drag is in
     * progress; onDraw also uses it to pick the pressed drawable.
     */
    private Boolean draggingMinThumb;
    /**
     * Thumb diameter in pixels (24dp); half of it is also the track inset at each end.
     */
    private final float thumbSize;
    private final float lineHeight;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RangeSeekBar, defStyleAttr, 0);
        absoluteMin = a.getInt(R.styleable.RangeSeekBar_absoluteMinValue, DEFAULT_MINIMUM);
        absoluteMax = a.getInt(R.styleable.RangeSeekBar_absoluteMaxValue, DEFAULT_MAXIMUM);
        a.recycle();
        thumbSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        lineHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        setFocusable(true);
    }

    public void setSelectedMinValue(T value) {
        // Clamped to the current max, so call order matters: to move the range from 20..50 to
        // 80..90, set the max first, or the min stops at 50 (0.5).
        normalizedMin = Math.min(toNormalized(value.doubleValue()), normalizedMax);
        invalidate();
    }

    public void setSelectedMaxValue(T value) {
        normalizedMax = Math.max(toNormalized(value.doubleValue()), normalizedMin);
        invalidate();
    }

    @SuppressWarnings("unchecked")
    public T getSelectedMinValue() {
        return (T) Integer.valueOf(toValue(normalizedMin));
    }

    @SuppressWarnings("unchecked")
    public T getSelectedMaxValue() {
        return (T) Integer.valueOf(toValue(normalizedMax));
    }

    public void setNotifyWhileDragging(boolean notifyWhileDragging) {
        this.notifyWhileDragging = notifyWhileDragging;
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener<T> listener) {
        this.listener = listener;
    }

    public void setThumbNormalDrawable(Drawable drawable) {
        thumbNormal = drawable;
        invalidate();
    }

    public void setThumbPressedDrawable(Drawable drawable) {
        thumbPressed = drawable;
        invalidate();
    }

    public void setThumbDisabledDrawable(Drawable drawable) {
        thumbDisabled = drawable;
        invalidate();
    }

    private double toNormalized(double value) {
        // A zero-width span maps every value to 0, which also avoids dividing by zero.
        if (absoluteMax == absoluteMin) {
            return 0d;
        }
        // With the default span 0..100, 25 becomes 0.25 and 150 is clamped to 1.
        double normalized = (value - absoluteMin) / (absoluteMax - absoluteMin);
        return Math.max(0d, Math.min(1d, normalized));
    }

    private int toValue(double normalized) {
        // Rounds to the nearest integer: 0.254 on 0..100 gives 25.4, so 25.
        return (int) Math.round(absoluteMin + normalized * (absoluteMax - absoluteMin));
    }

    private float normalizedToScreen(double normalized) {
        // The track is inset by half a thumb at each end so that a thumb at 0 or 1 is fully
        // visible; with width 300px and a 72px thumb, 0.5 maps to 36 + 0.5 * 228 = 150.
        float padding = thumbSize / 2;
        return (float) (padding + normalized * (getWidth() - 2 * padding));
    }

    private double screenToNormalized(float x) {
        float padding = thumbSize / 2;
        float width = getWidth() - 2 * padding;
        // Before layout the usable width can be zero or negative, so 0 is returned instead of
        // dividing by it.
        if (width <= 0) {
            return 0d;
        }
        return Math.max(0d, Math.min(1d, (x - padding) / width));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An unspecified width falls back to 200 pixels; otherwise the offered size is used as is.
        int width = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED
                ? MeasureSpec.getSize(widthMeasureSpec) : 200;
        int height = (int) thumbSize + getPaddingTop() + getPaddingBottom();
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        paint.setColor(Color.GRAY);
        // Grey full track from inset to inset, lineHeight tall around the vertical centre.
        rect.set(thumbSize / 2, centerY - lineHeight / 2, getWidth() - thumbSize / 2, centerY + lineHeight / 2);
        canvas.drawRect(rect, paint);
        paint.setColor(Color.BLACK);
        // The selected segment keeps the same top and bottom and only moves the ends.
        rect.left = normalizedToScreen(normalizedMin);
        rect.right = normalizedToScreen(normalizedMax);
        canvas.drawRect(rect, paint);
        // Pressed state: the min thumb while draggingMinThumb is TRUE, the max while FALSE,
        // neither while null.
        drawThumb(canvas, normalizedToScreen(normalizedMin), centerY, Boolean.TRUE.equals(draggingMinThumb));
        drawThumb(canvas, normalizedToScreen(normalizedMax), centerY, Boolean.FALSE.equals(draggingMinThumb));
    }

    private void drawThumb(Canvas canvas, float x, float centerY, boolean pressed) {
        // Disabled takes precedence over pressed. A missing drawable falls back to a circle in the
        // paint's current colour, which is black after the selected segment.
        Drawable drawable = !isEnabled() ? thumbDisabled : pressed ? thumbPressed : thumbNormal;
        int half = (int) (thumbSize / 2);
        if (drawable != null) {
            drawable.setBounds((int) x - half, (int) centerY - half, (int) x + half, (int) centerY + half);
            drawable.draw(canvas);
        } else {
            canvas.drawCircle(x, centerY, half, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                double touched = screenToNormalized(event.getX());
                // Picks the nearer thumb, min on ties. When both thumbs sit together, a touch to
                // their right takes the max: with both at 0.5 and a touch at 0.7 the distances
                // tie, and dragging the min right would be held at the max, so nothing could move.
                draggingMinThumb = Math.abs(touched - normalizedMin) <= Math.abs(touched - normalizedMax)
                        && !(normalizedMin == normalizedMax && touched > normalizedMax);
                // Keeps the parent, such as a scrolling container, from taking the gesture away
                // mid-drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                trackTouch(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moves with no thumb chosen by a down on this view are ignored.
                if (draggingMinThumb != null) {
                    trackTouch(event);
                    if (notifyWhileDragging) {
                        notifyListener();
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (draggingMinThumb != null) {
                    // The release or cancel position is applied before the drag state is cleared;
                    // the thumb is then redrawn unpressed and the listener hears the final range.
                    trackTouch(event);
                    draggingMinThumb = null;
                    invalidate();
                    notifyListener();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void trackTouch(MotionEvent event) {
        double value = screenToNormalized(event.getX());
        if (Boolean.TRUE.equals(draggingMinThumb)) {
            // Each thumb is held on its own side of the other, keeping normalizedMin at most
            // normalizedMax.
            normalizedMin = Math.min(value, normalizedMax);
        } else {
            normalizedMax = Math.max(value, normalizedMin);
        }
        invalidate();
    }

    private void notifyListener() {
        if (listener != null) {
            listener.onRangeSeekBarValuesChanged(this, getSelectedMinValue(), getSelectedMaxValue());
        }
    }
}
