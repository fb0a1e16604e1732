/*
 * Binds TimeRangeSeekBar's three view fields by id from a source view and clears them again on
 * unbind. ButterKnife.bind(this) in TimeRangeSeekBar reaches the two-argument constructor with the
 * view as both target and source.
 */
package com.gartenix.ilumio.mobile.concierge.view.seekbar;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;
import com.gartenix.ilumio.mobile.concierge.view.base.RangeSeekBar;

public class TimeRangeSeekBar_ViewBinding implements Unbinder {
  private TimeRangeSeekBar target;

  public TimeRangeSeekBar_ViewBinding(TimeRangeSeekBar target) {
    this(target, target);
  }

  public TimeRangeSeekBar_ViewBinding(TimeRangeSeekBar target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing or the view has
    // another type, so a broken layout shows up as soon as the view is inflated and bound.
    target.rangeSeekBar = Utils.findRequiredViewAsType(source, R.id.time_range, "field 'rangeSeekBar'", RangeSeekBar.class);
    target.fromTimeView = Utils.findRequiredViewAsType(source, R.id.from_time, "field 'fromTimeView'", TextView.class);
    target.toTimeView = Utils.findRequiredViewAsType(source, R.id.to_time, "field 'toTimeView'", TextView.class);
  }

  @Override
  public void unbind() {
    TimeRangeSeekBar target = this.target;
    // unbind may run only once; a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rangeSeekBar = null;
    target.fromTimeView = null;
    target.toTimeView = null;
  }
}
