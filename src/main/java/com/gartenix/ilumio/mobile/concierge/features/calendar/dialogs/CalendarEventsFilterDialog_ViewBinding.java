/*
 * Attaches the filter dialog's views from the inflated layout to its fields and sends apply-button
 * clicks to onApplyButtonClicked; unbind detaches both. Each lookup throws if its id is missing or
 * the view has the wrong type, naming the field in the message.
 */
package com.gartenix.ilumio.mobile.concierge.features.calendar.dialogs;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.ui.lists.RecyclerView;
import com.gartenix.ilumio.mobile.concierge.view.base.Button;
import com.gartenix.ilumio.mobile.concierge.view.base.Dialog_ViewBinding;
import com.gartenix.ilumio.mobile.concierge.view.seekbar.TimeRangeSeekBar;

public class CalendarEventsFilterDialog_ViewBinding extends Dialog_ViewBinding {
  private CalendarEventsFilterDialog target;

  /**
   * Held so unbind can remove the click listener from the apply button after the fields are
   * cleared.
   */
  private View view2927;

  @UiThread
  public CalendarEventsFilterDialog_ViewBinding(CalendarEventsFilterDialog target, View source) {
    super(target, source);

    this.target = target;

    target.categoriesView = Utils.findRequiredViewAsType(source, R.id.calendar_filter_categories, "field 'categoriesView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.apply_button, "field 'applyButton' and method 'onApplyButtonClicked'");
    target.applyButton = Utils.castView(view, R.id.apply_button, "field 'applyButton'", Button.class);
    view2927 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not dismiss and
    // post the filter twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplyButtonClicked();
      }
    });
    target.timeRangeSeekBar = Utils.findRequiredViewAsType(source, R.id.event_filter_time_range, "field 'timeRangeSeekBar'", TimeRangeSeekBar.class);
    target.timeRangeSelectionContainer = Utils.findRequiredViewAsType(source, R.id.time_range_selection_container, "field 'timeRangeSelectionContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CalendarEventsFilterDialog target = this.target;
    // A second unbind fails here instead of touching already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoriesView = null;
    target.applyButton = null;
    target.timeRangeSeekBar = null;
    target.timeRangeSelectionContainer = null;

    view2927.setOnClickListener(null);
    view2927 = null;

    // The base class clears its own bindings last.
    super.unbind();
  }
}
