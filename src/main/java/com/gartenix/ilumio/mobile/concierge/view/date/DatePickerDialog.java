/*
 * Shows a three-wheel day, month and year picker in a dialog and returns the chosen date. The
 * factories store the label, the initial date and a restriction flag in the arguments.
 * onViewCreated fills the wheels from them and keeps date in step as the wheels move, rebuilding
 * the day wheel when a month or year change alters its length. On save, the date is rebuilt from
 * the wheels and delivered to the target fragment as an activity result, or otherwise to the
 * DateSelectionListener. That listener is also told of dismissal and destruction.
 */
package com.gartenix.ilumio.mobile.concierge.view.date;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.utils.CollectionUtils;
import com.gartenix.ilumio.mobile.concierge.view.base.Dialog;
import com.gartenix.ilumio.mobile.concierge.view.wheel.WheelView;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;

/**
 * Implements a dialog with a wheel to select a date 
 */
public class DatePickerDialog extends Dialog {

	public static final String FRAGMENT_TAG = "DatePickerDialog";
	/**
	 * The extra key under which the chosen DateTime is put in the result Intent.
	 */
	public static final String KEY_DATE_VALUE = "dateValue";
	private static final String KEY_DATE = "date";
	private static final String KEY_LABEL = "label";
	private static final String KEY_FUTURE_DATE_AVAILABILITY = "KEY_FUTURE_DATE_AVAILABILITY";

	public static int RESPONSE_OK = Activity.RESULT_OK;
	public static int RESPONSE_CANCEL = Activity.RESULT_CANCELED;

	@BindView(R.id.wheel_primary)
	WheelView wheelDay;
	@BindView(R.id.wheel_secondary)
	WheelView wheelMonth;
	@BindView(R.id.wheel_tertiary)
	WheelView wheelYear;

	private DateTime date = new DateTime();
	private String label = "";
	private DateSelectionListener mListener;
	/**
	 * When true, saving refuses any date later than the current instant.
	 */
	private boolean isDateRestricted = false;

	public static DatePickerDialog newInstance(String label, DateTime dateValue) {
		DatePickerDialog fragment = new DatePickerDialog();

		Bundle bundle = new Bundle();
		bundle.putString(KEY_LABEL, label);
		bundle.putSerializable(KEY_DATE, dateValue);
		// Stored even when false, because onViewCreated unboxes it whenever the date key is
		// present.
		bundle.putSerializable(KEY_FUTURE_DATE_AVAILABILITY, false);
		fragment.setArguments(bundle);

		return fragment;
	}

	public static DatePickerDialog newInstance(String label, DateTime dateValue, boolean isDateRestricted) {
		DatePickerDialog fragment = new DatePickerDialog();

		Bundle bundle = new Bundle();
		bundle.putString(KEY_LABEL, label);
		bundle.putSerializable(KEY_DATE, dateValue);
		bundle.putSerializable(KEY_FUTURE_DATE_AVAILABILITY, isDateRestricted);
		fragment.setArguments(bundle);

		return fragment;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.dialog_spinner_tripple;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Without arguments or a date, the wheels stay empty and no wheel listeners are set.
		if (getArguments() != null && getArguments().containsKey(KEY_DATE)) {
			date = (DateTime) getArguments().getSerializable(KEY_DATE);
			isDateRestricted = (Boolean) getArguments().getSerializable(KEY_FUTURE_DATE_AVAILABILITY);
			label = getArguments().getString(KEY_LABEL, "");

			setupTitle();

			// Years are matched by value; months and days are matched by zero-based index. For 15
			// March 2020, the year list spans 1920 to 2119 with 2020 at index 100, the month index
			// is 2, and the day index is 14 in a 31-entry list.
			setupWheelsByValue(createYearsOptions(), wheelYear, String.valueOf(date.getYear()));
			setupWheelsByIndex(createMonthsOptions(), wheelMonth, date.getMonthOfYear() - 1);
			setupWheelsByIndex(createDaysOptions(), wheelDay, date.getDayOfMonth() - 1);

			wheelDay.setOnWheelViewListener((selectedIndex, item) -> {
				date = date.withDayOfMonth(selectedIndex);
			});

			wheelMonth.setOnWheelViewListener((selectedIndex, item) -> {
				date = date.withMonthOfYear(selectedIndex);
				// The day wheel is rebuilt because the new month may have a different length.
				// setupWheels leaves it alone when the list is unchanged, for example when moving
				// from January to March.
				setupWheelsByIndex(createDaysOptions(), wheelDay, date.getDayOfMonth() - 1);

			});

			wheelYear.setOnWheelViewListener((selectedIndex, item) -> {
				// Uses the item text, because a year's index is an offset from date's year minus
				// 100, not the year itself.
				date = date.withYear(Integer.parseInt(item));
				setupWheelsByIndex(createDaysOptions(), wheelDay, date.getDayOfMonth() - 1);
			});

		}

	}

	/**
	 * Builds one entry per day of date's current month, for example 29 entries for February 2024.
	 */
	private List<String> createDaysOptions() {
		int days = date.dayOfMonth().getMaximumValue();
		List<String> daysSpinnerEntries = new ArrayList<>();
		for (int i = 1; i <= days; i++) {
			daysSpinnerEntries.add(String.format(Locale.ENGLISH, "%d", i));
		}

		return daysSpinnerEntries;
	}

	/**
	 * Month names come from the default locale, January first, so a wheel index plus one is the
	 * Joda month number.
	 */
	private List<String> createMonthsOptions() {
		List<String> monthsSpinnerEntries = new ArrayList<>();
		Collections.addAll(monthsSpinnerEntries, new DateFormatSymbols().getMonths());
		// The Gregorian array ends with an empty 13th entry, which is dropped.
		monthsSpinnerEntries.removeAll(Collections.singleton(""));

		return monthsSpinnerEntries;
	}

	/**
	 * Builds 200 entries, from date's year minus 100 up to its year plus 99. Locale.ENGLISH keeps
	 * the digits ASCII, which Integer.parseInt needs when the year is read back from the item
	 * text.
	 */
	private List<String> createYearsOptions() {
		List<String> yearsSpinnerEntries = new ArrayList<>();
		for (int i = date.getYear() - 100; i < date.getYear() + 100; i++) {
			yearsSpinnerEntries.add(String.format(Locale.ENGLISH, "%d", i));
		}

		return yearsSpinnerEntries;
	}

	@Override
	protected boolean isTitleImageEnabled() {
		return false;
	}

	@Override
	protected boolean isTitleEnabled() {
		// The title bar is shown only for a non-empty label.
		return !StringUtils.isEmpty(label);
	}

	@Override
	protected String getTitle() {
		return label;
	}

	@Override
	protected boolean isSaveButtonEnabled() {
		return true;
	}

	@Override
	protected String getSaveButtonText() {
		return getString(R.string.global_save);
	}

	/**
	 * With the restriction on, a date after now only shows a hint and keeps the dialog open,
	 * because the return comes before the base save runs. Next, the date is rebuilt from all three
	 * wheel selections in year, month, day order. Joda's withDayOfMonth throws for a day the month
	 * lacks, so this relies on the day wheel having been rebuilt for the chosen month. A target
	 * fragment takes precedence, so the listener is not called when both are set.
	 */
	@Override
	protected void saveButtonClick() {
		if (isDateRestricted && isDateInvalid()) {
			showDateInvalidHint();
			return;
		}
		super.saveButtonClick();

		date = date.withYear(Integer.parseInt(wheelYear.getSelectedStringItem()))
				.withMonthOfYear(wheelMonth.getSelectedIndex() + 1)
				.withDayOfMonth(wheelDay.getSelectedIndex() + 1);

		if (getTargetFragment() != null) {
			Intent data = new Intent().putExtra(KEY_DATE_VALUE, date);
			getTargetFragment().onActivityResult(getTargetRequestCode(), RESPONSE_OK, data);
		} else if (mListener != null) {
			mListener.onDateSelected(date);
		}
	}

	private void showDateInvalidHint() {
		String message = getString(R.string.future_date_restriction_message);
		Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Builds the same date that the save would, keeping date's time of day, and returns true when
	 * it lies after the current instant.
	 */
	private boolean isDateInvalid() {
		DateTime selectedDate = date.withYear(Integer.parseInt(wheelYear.getSelectedStringItem()))
				.withMonthOfYear(wheelMonth.getSelectedIndex() + 1)
				.withDayOfMonth(wheelDay.getSelectedIndex() + 1);
		DateTime todayDate = DateTime.now();
		return todayDate.isBefore(selectedDate);
	}

	/**
	 * Cancel is reported only to a target fragment; a listener gets no selection callback here.
	 */
	@Override
	protected void closeButtonClick() {
		super.closeButtonClick();

		if (getTargetFragment() != null) {
			getTargetFragment().onActivityResult(getTargetRequestCode(), RESPONSE_CANCEL, null);
		}
	}

	/**
	 * Looks up the value's position in the list. The year list is always built around date's year,
	 * so the value is found.
	 */
	private void setupWheelsByValue(List<String> values, WheelView view, String value) {
		if (setupWheels(values, view)) {
			scrollToIndex(view, values.indexOf(value));
		}
	}

	private void setupWheelsByIndex(List<String> values, WheelView view, int index) {
		if (setupWheels(values, view)) {
			scrollToIndex(view, index);
		}
	}

	private void scrollToIndex(WheelView view, int index) {
		view.setSelection(index);
	}

	/**
	 * Replaces the wheel's items and returns true only when the new list differs from the current
	 * one. Callers therefore re-select an index only after a real change, and an unchanged wheel
	 * keeps the user's position.
	 */
	private boolean setupWheels(List<String> values, WheelView view) {
		if (!CollectionUtils.equals(values, view.getValues())) {
			view.setMode(WheelView.Mode.String);
			view.setStringItems(values);

			return true;
		}

		return false;
	}

	public void setListener(DateSelectionListener listener) {
		mListener = listener;
	}

	/**
	 * The listener is told before the base teardown runs; dismiss does the same.
	 */
	@Override
	public void onDestroy() {
		if (mListener != null) {
			mListener.onDestroy();
		}
		super.onDestroy();
	}

	@Override
	public void dismiss() {
		if (mListener != null) {
			mListener.onDismiss();
		}
		super.dismiss();
	}

	/**
	 * Receives the saved date and the dialog's dismiss and destroy events; DateEditText uses the
	 * last two to clear its focus.
	 */
	public interface DateSelectionListener {
		void onDateSelected(DateTime date);

		void onDismiss();

		void onDestroy();
	}

}
