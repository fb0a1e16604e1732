// A small working replacement for the TileView 2 library (com.qozix:tileview, not served from a public registry); not the real library. Only the members this app calls, written from its calls.
package com.qozix.tileview.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A view group whose content (baseWidth x baseHeight pixels at scale 1) is shown scaled and
 * scrolled. Every child is laid out over the whole scaled content. Dragging pans.
 */
public class ZoomPanLayout extends ViewGroup {

    public interface ZoomPanListener {
        /**
         * Only DRAG exists in this stub; TileView's enum also has FLING and PINCH.
         */
        enum Origination {
            DRAG
        }

        void onPanBegin(int x, int y, Origination origin);

        void onPanUpdate(int x, int y, Origination origin);

        void onPanEnd(int x, int y, Origination origin);

        void onZoomBegin(float scale, Origination origin);

        void onZoomUpdate(float scale, Origination origin);

        void onZoomEnd(float scale, Origination origin);
    }

    private final Set<ZoomPanListener> listeners = new LinkedHashSet<>();
    private int baseWidth;
    private int baseHeight;
    private float scale = 1;
    private float minScale = 0;
    private float maxScale = 1;
    private boolean shouldScaleToFit = true;
    private float lastX;
    private float lastY;

    public ZoomPanLayout(Context context) {
        this(context, null);
    }

    public ZoomPanLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoomPanLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        setClipChildren(false);
    }

    public void setSize(int width, int height) {
        baseWidth = width;
        baseHeight = height;
        setScale(scale);
        requestLayout();
    }

    public int getScaledWidth() {
        return (int) (baseWidth * scale + 0.5f);
    }

    public int getScaledHeight() {
        return (int) (baseHeight * scale + 0.5f);
    }

    public float getScale() {
        return scale;
    }

    /**
     * Clamps the scale into the limits; with scale-to-fit the content never gets smaller than the
     * view in both directions.
     */
    public void setScale(float newScale) {
        float clamped = Math.max(getEffectiveMinScale(), Math.min(maxScale, newScale));
        if (clamped != scale) {
            float previous = scale;
            scale = clamped;
            requestLayout();
            constrainScroll();
            onScaleChanged(scale, previous);
            invalidate();
        }
    }

    public void setScaleFromCenter(float newScale) {
        int centerX = getScrollX() + getWidth() / 2;
        int centerY = getScrollY() + getHeight() / 2;
        float previous = scale;
        for (ZoomPanListener listener : listeners) {
            listener.onZoomBegin(previous, null);
        }
        setScale(newScale);
        float ratio = previous == 0 ? 1 : scale / previous;
        scrollToAndCenter((int) (centerX * ratio), (int) (centerY * ratio));
        for (ZoomPanListener listener : listeners) {
            listener.onZoomEnd(scale, null);
        }
    }

    public void setScaleLimits(float min, float max) {
        minScale = min;
        maxScale = max;
        setScale(scale);
    }

    public void setShouldScaleToFit(boolean shouldScaleToFit) {
        this.shouldScaleToFit = shouldScaleToFit;
        setScale(scale);
    }

    /** There is no double-tap zoom in this replacement, so no zoom steps to loop through. */
    public void setShouldLoopScale(boolean shouldLoopScale) {
    }

    public void addZoomPanListener(ZoomPanListener listener) {
        listeners.add(listener);
    }

    /** Called after the scale changed; subclasses may override (and call super). */
    public void onScaleChanged(float currentScale, float previousScale) {
    }

    /** Scrolls so that the point (in scaled pixels) is in the middle of the view. */
    public void scrollToAndCenter(int x, int y) {
        scrollTo(x - getWidth() / 2, y - getHeight() / 2);
        constrainScroll();
    }

    /** Like scrollToAndCenter; the move is immediate. */
    public void slideToAndCenter(int x, int y) {
        scrollToAndCenter(x, y);
        for (ZoomPanListener listener : listeners) {
            listener.onPanEnd(getScrollX(), getScrollY(), null);
        }
    }

    private float getEffectiveMinScale() {
        if (shouldScaleToFit && baseWidth > 0 && baseHeight > 0 && getWidth() > 0 && getHeight() > 0) {
            float fit = Math.min(getWidth() / (float) baseWidth, getHeight() / (float) baseHeight);
            return Math.min(maxScale, Math.max(minScale, fit));
        }
        return minScale;
    }

    private void constrainScroll() {
        int maxX = Math.max(0, getScaledWidth() - getWidth());
        int maxY = Math.max(0, getScaledHeight() - getHeight());
        int x = Math.max(0, Math.min(maxX, getScrollX()));
        int y = Math.max(0, Math.min(maxY, getScrollY()));
        if (x != getScrollX() || y != getScrollY()) {
            scrollTo(x, y);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        setScale(scale);
        constrainScroll();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getScaledWidth();
        int height = getScaledHeight();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            }
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = getScaledWidth();
        int height = getScaledHeight();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.layout(0, 0, width, height);
            }
        }
        constrainScroll();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a one-finger drag is handled here: there is no pinch zoom and no fling. TileView's
        // ZoomPanLayout zooms on a pinch and keeps scrolling after a fling.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                for (ZoomPanListener listener : listeners) {
                    listener.onPanBegin(getScrollX(), getScrollY(), ZoomPanListener.Origination.DRAG);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollBy((int) (lastX - event.getX()), (int) (lastY - event.getY()));
                constrainScroll();
                lastX = event.getX();
                lastY = event.getY();
                for (ZoomPanListener listener : listeners) {
                    listener.onPanUpdate(getScrollX(), getScrollY(), ZoomPanListener.Origination.DRAG);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                for (ZoomPanListener listener : listeners) {
                    listener.onPanEnd(getScrollX(), getScrollY(), ZoomPanListener.Origination.DRAG);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
