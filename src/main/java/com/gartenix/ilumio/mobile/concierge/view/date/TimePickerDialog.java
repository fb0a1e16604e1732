/*
 * Shows a two-wheel dialog for an hour from 00 to 23 and a minute that steps by a period, taking
 * the label, starting hour, minute and period from fragment arguments. onViewCreated reads the
 * arguments, fills both wheels and scrolls them by index rather than by text. On save the base
 * handling runs first, then the listener receives the hour as the hour wheel's index and the
 * minute parsed from the minute wheel's selected text.
 */
package com.gartenix.ilumio.mobile.concierge.view.date;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.utils.CollectionUtils;
import com.gartenix.ilumio.mobile.concierge.view.base.Dialog;
import com.gartenix.ilumio.mobile.concierge.view.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class TimePickerDialog extends Dialog {

    private static final String KEY_LABEL = "label";
    private static final String KEY_HOUR = "hour";
    private static final String KEY_MINUTE = "minute";
    private static final String KEY_PERIOD = "period";

    @BindView(R.id.wheel_primary)
    WheelView wheelHours;
    @BindView(R.id.wheel_secondary)
    WheelView wheelMinutes;

    private TimeSelectionListener mListener;

    private String label = "";
    private int hour = 0;
    private int minute = 0;
    /**
     * Minute step; 1 offers every minute. It must be at least 1 because createMinutesOptions takes
     * i % period and onViewCreated divides by it.
     */
    private int timePeriod = 1;

    public static TimePickerDialog newInstance(String label, int hour, int minute) {
        return newInstance(label, hour, minute, 1);
    }

    public static TimePickerDialog newInstance(String label, int hour, int minute, int timePeriod) {
        TimePickerDialog fragment = new TimePickerDialog();
        Bundle args = new Bundle();
        args.putString(KEY_LABEL, label);
        args.putInt(KEY_HOUR, hour);
        args.putInt(KEY_MINUTE, minute);
        args.putInt(KEY_PERIOD, timePeriod);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without arguments nothing is read, the title is not set up and the wheels are left
        // unfilled.
        if (getArguments() != null) {
            hour = getArguments().getInt(KEY_HOUR);
            minute = getArguments().getInt(KEY_MINUTE);
            label = getArguments().getString(KEY_LABEL, "");
            timePeriod = getArguments().getInt(KEY_PERIOD, 1);

            setupTitle();

            int hourSelected = hour;
            // Turns the minute into an index in the stepped list, rounding up to the next step:
            // minute 20 with period 15 gives ceil(1.33) = 2, which selects "30".
            int minuteSelected = (int) Math.ceil((double) minute / timePeriod);

            // The hour index equals the hour because the options run 00 to 23 in order.
            setupWheelsByIndex(createHourOptions(), wheelHours, hourSelected);
            setupWheelsByIndex(createMinutesOptions(timePeriod), wheelMinutes, minuteSelected);
        }
    }

    private List<String> createHourOptions() {
        List<String> options = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            options.add(String.format("%02d", i));
        }
        return options;
    }

    private List<String> createMinutesOptions(int period) {
        List<String> options = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            // Keeps only multiples of the period: period 15 gives 00, 15, 30 and 45.
            if(i % period == 0) {
                options.add(String.format("%02d", i));
            }
        }
        return options;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_spinner_double;
    }

    @Override
    protected boolean isTitleEnabled() {
        return !StringUtils.isEmpty(label);
    }

    @Override
    protected String getTitle() {
        return label;
    }

    @Override
    protected boolean isTitleImageEnabled() {
        return false;
    }

    @Override
    protected boolean isSaveButtonEnabled() {
        return true;
    }

    @Override
    protected String getSaveButtonText() {
        return getString(R.string.global_select);
    }

    @Override
    protected void saveButtonClick() {
        // Base save handling runs before the listener is called, unlike the date-time dialog.
        super.saveButtonClick();
        if (mListener != null) {
            // The hour index doubles as its value, but the minute is parsed from its text, since
            // with a period above 1 its index is not the minute.
            mListener.onTimeSelected(wheelHours.getSelectedIndex(), Integer.parseInt(wheelMinutes.getSelectedStringItem()));
        }
    }

    private void setupWheelsByIndex(List<String> list, WheelView wheel, int index) {
        // Scrolls only when the wheel's items were replaced; if it already held the same list, the
        // selection is left alone.
        if (setupWheels(list, wheel)) {
            scrollToIndex(wheel, index);
        }
    }

    private void scrollToIndex(WheelView wheel, int index) {
        wheel.setSelection(index);
    }

    private boolean setupWheels(List<String> stringList, WheelView wheel) {
        if (!CollectionUtils.equals(stringList, wheel.getValues())) {
            wheel.setMode(WheelView.Mode.String);
            wheel.setStringItems(stringList);
            return true;
        }
        return false;
    }

    /**
     * Assign a listener that will receive events from this custom fragment
     * @param listener - time selection listener
     */
    public void setListener(TimeSelectionListener listener) {
        mListener = listener;
    }

    /***
     * An interface defines what events will be passed from this fragment to the listener.
     */
    public interface TimeSelectionListener {
        void onTimeSelected(int hours, int minutes);
    }
}
