/*
 * Tile variant sized and padded for list rows. It keeps the base tile's inflation and binding but
 * swaps the height and padding hooks for list dimension resources, and pads on all four sides
 * instead of only vertically.
 */
package com.gartenix.ilumio.mobile.concierge.view.tile.list.tileslist.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.tile.normal.base.TileView;

public class ListTileView extends TileView {

    public ListTileView(Context context) {
        super(context);
    }

    public ListTileView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListTileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getPadding() {
        // Called from the base init during construction, so it may use only resources, not fields
        // of this class.
        return getResources().getDimensionPixelSize(R.dimen.global_list_padding);
    }

    @Override
    public void setDefaultLayoutParams() {
        // The list item height replaces the base tile height; width still fills the parent.
        int height = getResources().getDimensionPixelSize(R.dimen.global_list_item_height);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, height);
        setLayoutParams(params);
    }

    @Override
    public void setDefaultPadding() {
        int padding = getPadding();
        // Integer division: a list padding of 16px gives 16 left and right and 8 top and bottom,
        // and 15px gives 7 vertically.
        int paddingV = padding / 2;
        setPadding(padding, paddingV, padding, paddingV);
    }
}
