/*
 * Wraps a RangeSeekBar with two labels that show its selected bounds as HH:MM, treating values as
 * minutes of a day from 0 to 1440. Each constructor inflates the layout and binds the views
 * through init, which seeds the bar from the two minute fields and registers a drag listener. The
 * listener and the setters both write the fields and then call updateLabels, so the labels follow
 * the fields, while the getters read the bar itself. With hour steps on, dragged values are
 * rounded down to whole hours before they reach the fields and labels.
 */
package com.gartenix.ilumio.mobile.concierge.view.seekbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;
import com.gartenix.ilumio.mobile.concierge.view.base.RangeSeekBar;

public class TimeRangeSeekBar extends FrameLayout {

    @BindView(R.id.time_range)
    RangeSeekBar<Integer> rangeSeekBar;
    @BindView(R.id.from_time)
    TextView fromTimeView;
    @BindView(R.id.to_time)
    TextView toTimeView;

    /**
     * Start and end of the range in minutes; 1440 is the end of a day and formats as "24:00".
     */
    private int fromTimeInMinutes = 0;
    private int toTimeInMinutes = 1440;

    /**
     * Affects only values that come from dragging; setFromTimeInMinutes and setToTimeInMinutes
     * store their argument unrounded.
     */
    private boolean hourSteps;

    public TimeRangeSeekBar(Context context) {
        super(context);
        init(context);
    }

    public TimeRangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TimeRangeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.view_time_range_seek_bar, this);
        // Must follow inflate, because binding looks up the three views by id among the inflated
        // children.
        ButterKnife.bind(this);

        rangeSeekBar.setSelectedMinValue(fromTimeInMinutes);
        rangeSeekBar.setSelectedMaxValue(toTimeInMinutes);
        // Makes the listener fire during a drag, so the labels move with the thumb instead of
        // changing only on release.
        rangeSeekBar.setNotifyWhileDragging(true);

        rangeSeekBar.setOnRangeSeekBarChangeListener((bar, minValue, maxValue) -> {
            fromTimeInMinutes = hourSteps ? stripMinutes(minValue) : minValue;
            toTimeInMinutes = hourSteps ? stripMinutes(maxValue) : maxValue;
            updateLabels();
        });

        initColors();
        updateLabels();
    }

    private void initColors() {
        Drawable thumbDrawable = ContextCompat.getDrawable(getContext(), R.drawable.range_seek_bar_thumb_drawable);
        rangeSeekBar.setThumbNormalDrawable(thumbDrawable);
        rangeSeekBar.setThumbPressedDrawable(thumbDrawable);
        rangeSeekBar.setThumbDisabledDrawable(thumbDrawable);

        int color = ContextCompat.getColor(getContext(), R.color.time_range_seek_bar_color);
        // A color value of 0 is fully transparent, so in that case the labels keep their own text
        // color.
        if (color != 0) {
            fromTimeView.setTextColor(color);
            toTimeView.setTextColor(color);
        }
    }

    private void updateLabels() {
        fromTimeView.setText(formatTime(fromTimeInMinutes));
        toTimeView.setText(formatTime(toTimeInMinutes));
    }

    private String formatTime(int timeInMinutes) {
        // Splits minutes into hours and remainder, e.g. 135 gives "02:15" and 1440 gives "24:00".
        return String.format("%02d:%02d", timeInMinutes / 60, timeInMinutes % 60);
    }

    public void setHourSteps(boolean hourSteps) {
        this.hourSteps = hourSteps;
    }

    public void setFromTimeInMinutes(int timeInMinutes) {
        this.fromTimeInMinutes = timeInMinutes;
        rangeSeekBar.setSelectedMinValue(fromTimeInMinutes);
        updateLabels();
    }

    /**
     * Reads the bar's selection, not fromTimeInMinutes, so it returns the bar's raw value even
     * when hour steps rounded the label.
     */
    public int getFromTimeInMinutes() {
        return rangeSeekBar.getSelectedMinValue();
    }

    public void setToTimeInMinutes(int timeInMinutes) {
        this.toTimeInMinutes = timeInMinutes;
        rangeSeekBar.setSelectedMaxValue(toTimeInMinutes);
        updateLabels();
    }

    public int getToTimeInMinutes() {
        return rangeSeekBar.getSelectedMaxValue();
    }

    /**
     * Integer division drops the remainder, e.g. 135 becomes 120 and 59 becomes 0.
     */
    public int stripMinutes(int minutes) {
        return (minutes / 60) * 60;
    }

}
