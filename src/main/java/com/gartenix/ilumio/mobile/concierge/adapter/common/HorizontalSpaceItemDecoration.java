/*
 * Splits a fixed gap between vertically stacked RecyclerView items by giving each side of every
 * boundary half of it. The first item gets only bottom space, the last only top space, and the
 * rest get both.
 */
package com.gartenix.ilumio.mobile.concierge.adapter.common;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HorizontalSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int spaceWidth;

    public HorizontalSpaceItemDecoration(float spaceWidth) {
        // Truncated, then halved with integer division. For example, 15.7 becomes 15, each side
        // gets 7, and neighbours end up 14 apart.
        this.spaceWidth = (int)spaceWidth;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,RecyclerView parent, RecyclerView.State state) {

        final boolean isLastElement = parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1;
        final boolean isFirstElement = parent.getChildAdapterPosition(view) == 0;

        // A single-item list takes this branch, since the first-item check comes before the
        // last-item one.
        if(isFirstElement){
            outRect.bottom = spaceWidth/2;
        }else if(!isLastElement){
            outRect.top = spaceWidth/2;
            outRect.bottom = spaceWidth/2;
        }else{
            outRect.top = spaceWidth/2;
        }
    }
}
