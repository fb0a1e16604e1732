/*
 * Adds a horizontal gap after every item except the last in a RecyclerView row, placing the gap on
 * the trailing side for the current layout direction.
 */
package com.gartenix.ilumio.mobile.concierge.adapter.common;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gartenix.ilumio.mobile.concierge.helpers.RtlHelper;

public class VerticalSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int verticalSpaceWidth;

    public VerticalSpaceItemDecoration(int verticalSpaceWidth) {
        this.verticalSpaceWidth = verticalSpaceWidth;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {

        boolean isLastElement = parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1;

        if (!isLastElement) {
            // In left-to-right layouts the next item sits to the right, and in right-to-left
            // layouts to the left, so the gap goes on that side.
            if (RtlHelper.isLtr(parent.getContext())) {
                outRect.right = verticalSpaceWidth;
            } else {
                outRect.left = verticalSpaceWidth;
            }
        }
    }
}
