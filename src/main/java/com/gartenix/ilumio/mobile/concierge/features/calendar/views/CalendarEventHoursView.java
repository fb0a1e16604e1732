/*
 * Hours view for calendar event rows that differs from HoursView only in the layout resource it
 * returns. Each constructor passes straight through to HoursView.
 */
package com.gartenix.ilumio.mobile.concierge.features.calendar.views;

import android.content.Context;
import android.util.AttributeSet;

import com.gartenix.ilumio.mobile.concierge.R;

public class CalendarEventHoursView extends HoursView {

    public CalendarEventHoursView(Context context) {
        super(context);
    }

    public CalendarEventHoursView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CalendarEventHoursView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getView() {
        return R.layout.view_custom_hours;
    }
}
