/*
 * RecyclerView whose horizontal scrolling can be switched off at runtime. canScrollHorizontally
 * reports false while the flag is off, and the over-scroll mode is changed along with the flag.
 */
package com.gartenix.ilumio.mobile.concierge.view.tile.list;

import android.content.Context;
import android.util.AttributeSet;

import com.gartenix.ilumio.mobile.concierge.ui.lists.RecyclerView;

public class HorizontalRecyclerView extends RecyclerView {

    /**
     * Scrolling starts out enabled, so the view acts as a normal list until the flag is cleared.
     */
    private boolean isHorizontalScrollEnabled = true;

    public HorizontalRecyclerView(Context context) {
        super(context);
    }

    public HorizontalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setHorizontalScrollEnabled(final boolean isHorizontalScrollEnabled) {
        this.isHorizontalScrollEnabled = isHorizontalScrollEnabled;
        if (!this.isHorizontalScrollEnabled) {
            // Over-scroll is turned off too, so a locked list shows no edge glow when the user
            // drags against it.
            setOverScrollMode(OVER_SCROLL_NEVER);
        } else {
            setOverScrollMode(OVER_SCROLL_IF_CONTENT_SCROLLS);
        }
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        // Both conditions must hold, so enabling the flag never allows scrolling beyond what the
        // base class permits.
        return isHorizontalScrollEnabled && super.canScrollHorizontally(direction);
    }

}
