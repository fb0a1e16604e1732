/*
 * Shows a dialog with three wheels for a day, an hour and a minute, bounded by a from/to range
 * passed in fragment arguments. newInstance stores the label and three DateTime values in a
 * Bundle; onViewCreated reads them back, fills each wheel with formatted strings and scrolls it to
 * the preselected value by matching text. On save, the chosen strings are parsed and rebuilt into
 * one DateTime and checked against the range. Only a value inside the range reaches the listener
 * and the base save handling. The listener also hears of dismiss and destroy, so it must be set
 * before those events to receive them.
 */
package com.gartenix.ilumio.mobile.concierge.view.date;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.utils.CollectionUtils;
import com.gartenix.ilumio.mobile.concierge.utils.DateTimeUtils;
import com.gartenix.ilumio.mobile.concierge.view.base.Dialog;
import com.gartenix.ilumio.mobile.concierge.view.wheel.WheelView;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;

public class DateTimePickerDialog extends Dialog {

    private static final String KEY_DATE_FROM = "date_from";
    private static final String KEY_DATE_TO = "date_to";
    private static final String KEY_DATE_SELECTED = "date_selected";
    private static final String KEY_LABEL = "label";


    @BindView(R.id.date_time_picker_wheel_minute)
    WheelView wheelMinute;
    @BindView(R.id.date_time_picker_wheel_hour)
    WheelView wheelHour;
    @BindView(R.id.date_time_picker_wheel_date)
    WheelView wheelDate;

    private DateTimeSelectionListener mListener;

    /**
     * These defaults are replaced in loadArguments; dateSelected becomes null if the caller passed
     * null, which onViewCreated handles by leaving the wheels unscrolled.
     */
    private DateTime dateFrom = new DateTime();
    private DateTime dateTo = new DateTime();
    private DateTime dateSelected = new DateTime();
    private String label = "";
    /**
     * Pads to two digits, so 7 becomes "07"; hour and minute options and the preselected values
     * both go through it, which lets indexOf find a match.
     */
    private NumberFormat digitsFormatter = new DecimalFormat("00");

    /**
     * The DateTime values travel as Serializable in the arguments Bundle, so a recreated fragment
     * can rebuild its state from them.
     */
    public static DateTimePickerDialog newInstance(String label, DateTime dateFrom, DateTime dateTo, DateTime dateSelected) {
        DateTimePickerDialog fragment = new DateTimePickerDialog();
        Bundle args = new Bundle();
        args.putString(KEY_LABEL, label);
        args.putSerializable(KEY_DATE_FROM, dateFrom);
        args.putSerializable(KEY_DATE_TO, dateTo);
        args.putSerializable(KEY_DATE_SELECTED, dateSelected);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs first so the label and dates are in place before the title and wheels are built
        // from them.
        loadArguments();
        setupTitle();

        // Preselected values are formatted the same way as the wheel options so they can be found in the lists
        List<String> datesList = createDatesOptions();
        // The selected date is cut to the start of its day because the options are built from
        // start-of-day dates and must match as text.
        setupWheelsByValue(datesList, wheelDate, dateSelected != null ? DateTimeUtils.formatDate(dateSelected.withTimeAtStartOfDay()) : null);

        List<String> hoursList = createHoursOptions();
        setupWheelsByValue(hoursList, wheelHour, dateSelected != null ? twoDigitsFormatter(dateSelected.getHourOfDay()) : null);

        List<String> minutesList = createMinutesOptions();
        setupWheelsByValue(minutesList, wheelMinute, dateSelected != null ? twoDigitsFormatter(dateSelected.getMinuteOfHour()) : null);
    }

    private void loadArguments() {
        dateFrom = (DateTime) getArguments().getSerializable(KEY_DATE_FROM);
        dateTo = (DateTime) getArguments().getSerializable(KEY_DATE_TO);
        dateSelected = (DateTime) getArguments().getSerializable(KEY_DATE_SELECTED);
        label = getArguments().getString(KEY_LABEL, "");
    }

    private List<String> createDatesOptions() {
        // Starts at midnight of dateFrom and adds days while still before dateTo: from day 1 14:00
        // to day 3 09:00 gives days 1, 2 and 3, because day 3 00:00 is before 09:00. A dateTo
        // exactly at midnight excludes that day, and a dateTo at or before midnight of dateFrom's
        // day yields an empty list.
        DateTime date = new DateTime(dateFrom).withTimeAtStartOfDay();
        List<String> datesOptions = new ArrayList<>();
        while (date.isBefore(dateTo)) {
            datesOptions.add(DateTimeUtils.formatDate(date));
            date = date.plusDays(1);
        }
        return datesOptions;
    }

    private List<String> createHoursOptions() {
        List<String> hours = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            hours.add(twoDigitsFormatter(i));
        }
        return hours;
    }

    private List<String> createMinutesOptions() {
        List<String> minutes = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            minutes.add(twoDigitsFormatter(i));
        }
        return minutes;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_date_time_picker;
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
        return getString(R.string.global_save);
    }

    @Override
    protected void saveButtonClick() {
        // A null result (nothing parsable selected) skips everything, so the dialog stays open.
        DateTime date = DateTimeUtils.parseDateWithoutTimeZone(wheelDate.getSelectedStringItem());
        if (mListener != null && date != null) {
            // The date, hour and minute are replaced and seconds and millis are zeroed, so only
            // the zone comes from the current clock.
            DateTime dateTime = new DateTime()
                    .withDate(date.toLocalDate())
                    .withHourOfDay(Integer.parseInt(wheelHour.getSelectedStringItem()))
                    .withMinuteOfHour(Integer.parseInt(wheelMinute.getSelectedStringItem()))
                    .withSecondOfMinute(0)
                    .withMillisOfSecond(0);
            // The wheels offer whole days, so a combination outside the exact range is possible:
            // with dateFrom at day 1 14:00, choosing day 1 09:30 fails here, shows a toast naming
            // the range and keeps the dialog open. The bounds are inclusive, since only isBefore
            // and isAfter reject.
            if (isValid(dateTime)) {
                mListener.onDateSelected(dateTime);
                super.saveButtonClick();
            }
        }
    }

    private boolean isValid(DateTime dateTime) {
        if(dateTime.isBefore(dateFrom) || dateTime.isAfter(dateTo)) {
            String message = getString(R.string.date_time_picker_validation_message, DateTimeUtils.formatDateRangeWithoutTimeZone(dateFrom, dateTo));
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private void setupWheelsByValue(List<String> list, WheelView wheel, String value) {
        // Scrolling happens only when setupWheels actually replaced the items; a wheel already
        // holding the same list keeps its current selection.
        if (setupWheels(list, wheel) && value != null) {
            scrollToIndex(wheel, list.indexOf(value));
        }
    }

    private void scrollToIndex(WheelView wheel, int index) {
        wheel.setSelection(index);
    }

    private boolean setupWheels(List<String> stringList, WheelView wheel) {
        // Items are replaced only when CollectionUtils.equals reports that the new list differs
        // from the wheel's current values.
        if (!CollectionUtils.equals(stringList, wheel.getValues())) {
            wheel.setMode(WheelView.Mode.String);
            wheel.setStringItems(stringList);
            return true;
        }
        return false;
    }

    private String twoDigitsFormatter(int value) {
        return digitsFormatter.format(value);
    }


    /**
     * Assign a listener that will receive events from this custom fragment
     * @param listener - date and time selection listener
     */
    public void setListener(DateTimeSelectionListener listener) {
        mListener = listener;
    }

    @Override
    public void onDestroy() {
        // The listener is told before the base class handles destruction.
        if (mListener != null) {
            mListener.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void dismiss() {
        // The listener is notified first, then the base class dismisses.
        if (mListener != null) {
            mListener.onDismiss();
        }
        super.dismiss();
    }

    /***
     * An interface defines what events will be passed from this fragment to the listener.
     */
    public interface DateTimeSelectionListener {
        void onDestroy();

        void onDismiss();

        void onDateSelected(DateTime dateTime);
    }

    /**
     * No-op implementation, so a caller can override only the callbacks it needs.
     */
    public static class SimpleDateTimeSelectionListener implements DateTimeSelectionListener {
        @Override
        public void onDestroy() {

        }

        @Override
        public void onDismiss() {

        }

        @Override
        public void onDateSelected(DateTime dateTime) {

        }
    }
}
