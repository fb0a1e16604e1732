/*
 * Linear layout that inflates a layout holding one text view, then shows either given text or a
 * date formatted by DateTimeUtils. Each constructor runs init, which inflates the layout and then
 * binds eventHours.
 */
package com.gartenix.ilumio.mobile.concierge.features.calendar.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.utils.DateTimeUtils;

import org.joda.time.DateTime;

public class HoursView extends LinearLayout {
  @BindView(R.id.eventHours)
  TextView eventHours;

  public HoursView(Context context) {
    super(context);
    init();
  }

  public HoursView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public HoursView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    LayoutInflater.from(getContext()).inflate(getView(), this, true);
    ButterKnife.bind(this);
  }

  /**
   * Subclasses can override this to inflate another layout, which must still contain eventHours;
   * it is called from the constructor, before subclass fields are set.
   */
  protected int getView() {
    return R.layout.view_hours;
  }

  public void setValue(String value) {
    eventHours.setText(value);
  }

  public void setMessageDate(DateTime messageDate) {
    // Formatting is left to DateTimeUtils.dateMessageDetailsFormat.
    eventHours.setText(DateTimeUtils.dateMessageDetailsFormat(messageDate));
  }
}
