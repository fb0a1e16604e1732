/*
 * Draws divider drawables between RecyclerView items using a drawable loaded from app resources.
 * For HORIZONTAL orientation it draws its own bar at the right edge of each visible child except
 * the last; any other orientation is drawn by the base class.
 */
package com.gartenix.tac.mobile.concierge.features.dashboard.main;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.gartenix.tac.mobile.concierge.R;

public class AtlantisMainDashboardDividerItemDecoration extends DividerItemDecoration {

    private int orientation;
    private Drawable drawable;

    public AtlantisMainDashboardDividerItemDecoration(Context context, int orientation) {
        super(context, orientation);

        this.orientation = orientation;

        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.divider_main_dashboard);
        // If the resource lookup returns null, the field stays null and onDraw draws nothing in
        // either orientation.
        if (drawable != null) {
            this.drawable = drawable;
            setDrawable(this.drawable);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (drawable == null) {
            return;
        }

        if (orientation == DividerItemDecoration.HORIZONTAL) {
            drawHorizontal(c, parent);
        } else {
            super.onDraw(c, parent, state);
        }
    }

    /**
     * Scratch rectangle reused for every child on every frame, which avoids an allocation per
     * draw.
     */
    private final Rect mBounds = new Rect();

    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        // The save/restore pair undoes the padding clip so later drawing on the canvas is not
        // clipped.
        canvas.save();

        final int top;
        final int bottom;

        if (parent.getClipToPadding()) {
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
            canvas.clipRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), bottom);
        } else {
            top = 0;
            bottom = parent.getHeight();
        }

        // Minus one so the last visible child gets no trailing divider; with zero or one child the
        // loop does not run.
        final int childCount = parent.getChildCount() - 1;
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            parent.getLayoutManager().getDecoratedBoundsWithMargins(child, mBounds);
            // Adding translationX keeps the divider attached to a child while it slides; left is
            // then the right edge minus the drawable's intrinsic width.
            final int right = mBounds.right + Math.round(child.getTranslationX());
            final int left = right - drawable.getIntrinsicWidth();
            drawable.setBounds(left, top, right, bottom);
            drawable.draw(canvas);
        }
        canvas.restore();
    }

}
