/*
 * A recycler view that adds top and bottom padding of half the global recycler padding dimension
 * and sets left and right padding to zero.
 */
package com.gartenix.ilumio.mobile.concierge.view.base;

import android.content.Context;
import android.util.AttributeSet;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.ui.lists.RecyclerView;

public class PaddingRecyclerView extends RecyclerView {

  public PaddingRecyclerView(final Context context) {
    super(context);
    init();
  }

  public PaddingRecyclerView(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public PaddingRecyclerView(final Context context, final AttributeSet attrs, final int defStyle) {
    super(context, attrs, defStyle);
    this.init();
  }

  @Override
  protected void init() {
    // Keeps the base class's setup before applying the padding.
    super.init();

    // Integer division: a 16px dimension gives 8px top and bottom, and 15px gives 7px.
    int padding = getResources().getDimensionPixelSize(R.dimen.global_padding_recyclerview_padding) / 2;
    // Also replaces any left and right padding set in XML with 0.
    this.setPadding(0, padding, 0, padding);
  }
}
