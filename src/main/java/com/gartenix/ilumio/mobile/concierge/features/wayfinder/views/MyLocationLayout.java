/*
 * Places marker views over a scaled map. Each child's LayoutParams holds an unscaled x,y position,
 * optional anchor fractions and pixel offsets. onMeasure scales position and measured size by the
 * current scale, applies the anchor and stores the resulting box in the child's params. onLayout
 * places children from those stored boxes, and processHit tests taps against the same boxes.
 * setScale and setAnchors only request layout, so markers move on the next measure pass.
 */
package com.gartenix.ilumio.mobile.concierge.features.wayfinder.views;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.qozix.tileview.geom.FloatMathHelper;

public class MyLocationLayout extends ViewGroup {

    /**
     * Applied through FloatMathHelper.scale to child positions and measured sizes alike, so
     * changing it moves and resizes every marker.
     */
    private float mScale = 1;

    private MarkerTapListener mMarkerTapListener;

    /**
     * Fallback anchor fractions of a child's scaled size, used when the child's own anchorX or
     * anchorY is null. Negative values shift the child left or up from its point; for example,
     * -0.5 centres it horizontally. The default 0 puts the top-left corner on the point.
     */
    private float mAnchorX;
    private float mAnchorY;

    public void setAnchors(float anchorX, float anchorY) {
        mAnchorX = anchorX;
        mAnchorY = anchorY;
        requestLayout();
    }

    public void setScale(float scale) {
        mScale = scale;
        requestLayout();
    }

    public float getScale() {
        return mScale;
    }

    /**
     * Children are not clipped, so markers anchored across the layout's edge still draw in full.
     */
    public MyLocationLayout(Context context) {
        super(context);
        setClipChildren(false);
    }

    /**
     * Starts from the view's existing params, converted by generateLayoutParams (which keeps only
     * width and height), or from WRAP_CONTENT defaults. It then sets the position and anchors; a
     * null anchor falls back to the layout-wide value.
     */
    public View addMarker(View view, int x, int y, Float anchorLeft, Float anchorTop) {
        ViewGroup.LayoutParams target = view.getLayoutParams();
        MyLocationLayout.LayoutParams options;
        if (target != null) {
            options = this.generateLayoutParams(target);
        } else {
            options = this.generateDefaultLayoutParams();
        }

        options.x = x;
        options.y = y;
        options.anchorX = anchorLeft;
        options.anchorY = anchorTop;
        return this.addMarker(view, options);
    }

    /**
     * The offsets are added in pixels after the anchor fraction and are not multiplied by the
     * scale.
     */
    public View addMarker(View view, int x, int y, Float anchorLeft, Float anchorTop, float offsetX, float offsetY) {
        ViewGroup.LayoutParams target = view.getLayoutParams();
        MyLocationLayout.LayoutParams options;
        if (target != null) {
            options = this.generateLayoutParams(target);
        } else {
            options = this.generateDefaultLayoutParams();
        }
        options.x = x;
        options.y = y;
        options.anchorX = anchorLeft;
        options.anchorY = anchorTop;
        options.absoluteAnchorX = offsetX;
        options.absoluteAnchorY = offsetY;
        return this.addMarker(view, options);
    }

    public View addMarker(View view, MyLocationLayout.LayoutParams options) {
        this.addView(view, options);
        return view;
    }

    /**
     * The view's params are cast to this layout's type, so the view must have been added through
     * this layout, or the cast throws ClassCastException.
     */
    public void moveMarker(View view, int x, int y) {
        MyLocationLayout.LayoutParams options = (MyLocationLayout.LayoutParams) view.getLayoutParams();
        options.x = x;
        options.y = y;
        this.moveMarker(view, options);
    }

    public void moveMarker(View view, MyLocationLayout.LayoutParams options) {
        // A view that is not a child of this layout is left untouched.
        if (this.indexOfChild(view) > -1) {
            view.setLayoutParams(options);
            this.requestLayout();
        }

    }

    public void removeMarker(View view) {
        this.removeView(view);
    }

    public void setMarkerTapListener(MarkerTapListener markerTapListener) {
        mMarkerTapListener = markerTapListener;
    }

    /**
     * Walks children from last to first, so where markers overlap the one drawn on top wins. The
     * rects are the boxes stored by the last measure pass, in this layout's coordinates.
     */
    private View getViewFromTap(int evtX, int evtY) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            MyLocationLayout.LayoutParams mlp = (MyLocationLayout.LayoutParams) child.getLayoutParams();
            Rect r = mlp.getHitRect();
            if (r.contains(evtX, evtY))
                return child;
        }
        return null;
    }

    public void processHit(int x, int y) {
        if (mMarkerTapListener != null) {
            View viewToTap = getViewFromTap(x, y);
            if (viewToTap != null) {
                mMarkerTapListener.onMarkerTap(viewToTap, x, y);
            }
        }
    }

    /**
     * Example: scale 2, x 100, measured width 40, anchor -0.5 and offset 0 give a scaled width of
     * 80, relativeX -40 and absoluteX 200, so the box spans 160 to 240.
     */
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        this.measureChildren(widthMeasureSpec, heightMeasureSpec);

        for (int i = 0; i < this.getChildCount(); ++i) {
            View child = this.getChildAt(i);
            if (child.getVisibility() != GONE) {
                MyLocationLayout.LayoutParams mlp = (MyLocationLayout.LayoutParams) child.getLayoutParams();
                int childWidth = FloatMathHelper.scale(child.getMeasuredWidth(), mScale);
                int childHeight = FloatMathHelper.scale(child.getMeasuredHeight(), mScale);

                float percentX = mlp.anchorX == null ? mAnchorX : mlp.anchorX;
                float percentY = mlp.anchorY == null ? mAnchorY : mlp.anchorY;

                float relativeX = (childWidth * percentX) + mlp.absoluteAnchorX;
                float relativeY = (childHeight * percentY) + mlp.absoluteAnchorY;

                int absoluteX = FloatMathHelper.scale(mlp.x, mScale);
                int absoluteY = FloatMathHelper.scale(mlp.y, mScale);

                mlp.mLeft = (int) (absoluteX + relativeX);
                mlp.mTop = (int) (absoluteY + relativeY);

                mlp.mRight = mlp.mLeft + childWidth;
                mlp.mBottom = mlp.mTop + childHeight;
            }
        }

        // The layout's own size comes straight from the specs, wherever its children fall.
        this.setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    /**
     * Uses the boxes computed in onMeasure, so it depends on a measure pass having run first; GONE
     * children are not laid out.
     */
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < this.getChildCount(); ++i) {
            View child = this.getChildAt(i);
            if (child.getVisibility() != GONE) {
                MyLocationLayout.LayoutParams mlp = (MyLocationLayout.LayoutParams) child.getLayoutParams();
                child.layout(mlp.mLeft, mlp.mTop, mlp.mRight, mlp.mBottom);
            }
        }
    }

    protected MyLocationLayout.LayoutParams generateDefaultLayoutParams() {
        return new MyLocationLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0, 0);
    }

    /**
     * Returning false for other param types makes addView convert them through
     * generateLayoutParams.
     */
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MyLocationLayout.LayoutParams;
    }

    protected MyLocationLayout.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new MyLocationLayout.LayoutParams(p);
    }

    /**
     * Per-marker placement data: unscaled x and y, nullable anchor fractions, pixel offsets, and
     * the box last computed by onMeasure, which only the enclosing layout reads.
     */
    public static class LayoutParams extends ViewGroup.LayoutParams {

        public int x = 0;

        public int y = 0;

        public Float anchorX = null;

        public Float anchorY = null;

        public float absoluteAnchorX;

        public float absoluteAnchorY;

        private int mTop;
        private int mBottom;
        private int mLeft;
        private int mRight;
        private Rect mHitRect;

        /**
         * Copies only width and height from the source; position, anchors and offsets keep their
         * defaults.
         */
        public LayoutParams(android.view.ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(int width, int height, int x, int y) {
            super(width, height);
            this.x = x;
            this.y = y;
        }

        public LayoutParams(int width, int height, int x, int y, Float anchorLeft, Float anchorTop) {
            super(width, height);
            this.x = x;
            this.y = y;
            anchorX = anchorLeft;
            anchorY = anchorTop;
        }

        public LayoutParams(int width, int height, int x, int y, Float anchorLeft, Float anchorTop, float offsetX, float offsetY) {
            super(width, height);
            this.x = x;
            this.y = y;
            anchorX = anchorLeft;
            anchorY = anchorTop;
            this.absoluteAnchorX = offsetX;
            this.absoluteAnchorY = offsetY;
        }

        /**
         * One Rect is reused per child and refreshed from the stored box on each call.
         */
        private Rect getHitRect() {
            if (mHitRect == null)
                mHitRect = new Rect();

            mHitRect.left = mLeft;
            mHitRect.top = mTop;
            mHitRect.right = mRight;
            mHitRect.bottom = mBottom;

            return mHitRect;
        }
    }

    public interface MarkerTapListener {
        void onMarkerTap(View view, int x, int y);
    }
}
