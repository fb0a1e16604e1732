/*
 * Binds SearchSpinnerDataInputFragment's input field and label text views from the inflated
 * layout, failing at once when either id is missing or has another type. Unbind nulls both fields,
 * so the fragment holds no views after teardown.
 */
package com.gartenix.ilumio.mobile.concierge.features.carousel;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;

public class SearchSpinnerDataInputFragment_ViewBinding implements Unbinder {
  private SearchSpinnerDataInputFragment target;

  public SearchSpinnerDataInputFragment_ViewBinding(SearchSpinnerDataInputFragment target,
      View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.sp_data_input, "field 'textView'", TextView.class);
    target.carouselLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'carouselLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchSpinnerDataInputFragment target = this.target;
    // Unbinding twice throws, because the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.carouselLabel = null;
  }
}
