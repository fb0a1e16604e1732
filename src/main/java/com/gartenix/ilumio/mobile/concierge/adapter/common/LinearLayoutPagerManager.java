/*
 * Forces each RecyclerView child to a computed size along the scroll axis, so that itemsPerPage
 * items plus the separators between them fill the padded width or height. Layout params are
 * resized whenever the manager generates them. checkLayoutParams rejects existing params whose
 * width differs from that size, which makes RecyclerView generate fresh ones through these
 * overrides.
 */
package com.gartenix.ilumio.mobile.concierge.adapter.common;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView LinearLayoutManager sizing items so that a fixed number of them fits on one page.
 */
public class LinearLayoutPagerManager extends LinearLayoutManager {

    protected int itemsPerPage;

    public LinearLayoutPagerManager(Context context, int orientation, boolean reverseLayout, int itemsPerPage) {
        super(context, orientation, reverseLayout);
        this.itemsPerPage = itemsPerPage;
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        return super.checkLayoutParams(lp) && lp.width == getItemSize();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return setProperItemSize(super.generateDefaultLayoutParams());
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return setProperItemSize(super.generateLayoutParams(lp));
    }

    /**
     * Sets proper size for given layout parameters.
     * Used to enforce cell size.
     */
    private RecyclerView.LayoutParams setProperItemSize(RecyclerView.LayoutParams layoutParameters) {
        // Only the axis being scrolled is changed; the other dimension keeps whatever the
        // generated params held.
        int dim = getItemSize();
        if (getOrientation() == HORIZONTAL) {
            layoutParameters.width = dim;
        } else {
            layoutParameters.height = dim;
        }
        return layoutParameters;
    }

    /**
     * Calculates item cell size.
     */
    private int getItemSize() {
        // Only gaps between items count, so three items per page need two separators. Example:
        // width 1080, padding 20 on each side, separator 10 and three items give (1080 - 40 - 20)
        // / 3 = 340.
        int itemsSeparatorsGapsWidth = getItemSeparatorWidth() * (itemsPerPage - 1);
        int dim;
        if (getOrientation() == HORIZONTAL) {
            dim = getWidth() - getPaddingsHorizontal() - itemsSeparatorsGapsWidth;
        } else {
            dim = getHeight() - getPaddingsVertical() - itemsSeparatorsGapsWidth;
        }
        // Rounded to the nearest pixel, so a page can be slightly under- or overfilled: 1000 / 3
        // gives 333 and leaves 1 pixel unused.
        return Math.round((float) dim / itemsPerPage);
    }

    private int getPaddingsHorizontal() {
        return getPaddingLeft() + getPaddingRight();
    }

    private int getPaddingsVertical() {
        return getPaddingTop() + getPaddingBottom();
    }

    /**
     * Gets items spaces width.
     * To be overriden by extending class.
     */
    protected int getItemSeparatorWidth() {
        // Zero here, so items touch edge to edge unless a subclass returns the gap that its
        // decoration adds.
        return 0;
    }
}
