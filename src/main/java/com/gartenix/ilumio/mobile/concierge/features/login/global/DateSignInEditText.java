/*
 * A date field that cannot be typed into. Gaining focus hides the soft keyboard and passes the
 * current text to a listener, which is expected to open a date picker. A chosen date is written
 * back with setSelectedDate or setText. isDateValid checks a candidate date against optional max
 * and min date strings; on the first bound it breaks, it shows a toast and returns false.
 */
package com.gartenix.ilumio.mobile.concierge.features.login.global;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Toast;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.utils.DateTimeUtils;
import com.gartenix.ilumio.mobile.concierge.utils.OffsetDateTimeUtils;
import com.gartenix.ilumio.mobile.concierge.utils.SoftKeyboardUtils;
import com.gartenix.ilumio.mobile.concierge.view.base.EditText;

import org.joda.time.DateTime;

/**
 * This EditText would permit to enter date using {@link com.gartenix.ilumio.mobile.concierge.view.date.DatePickerDialog}
 */
@SuppressWarnings("unused")
public class DateSignInEditText extends EditText {

    /**
     * Set through setListener. While it is null, gaining focus only hides the keyboard and no
     * picker is requested.
     */
    private DateSignInEditTextListener listener;

    public DateSignInEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public DateSignInEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DateSignInEditText(Context context) {
        super(context);
        init();
    }

    private void init() {
        // TYPE_NULL stops the keyboard from editing the text, so the value changes only through
        // code such as setText.
        setInputType(InputType.TYPE_NULL);
        // Acts only when focus is gained. A field that keeps focus does not fire again until it
        // has lost focus first.
        setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                SoftKeyboardUtils.INSTANCE.hideKeyboard(v);
                if (listener != null) {
                    listener.createDatePickerDialog(getText().toString());
                }
            }
        });
    }

    public void setSelectedDate(DateTime date) {
        super.setText(DateTimeUtils.formatDate(date));
    }

    /**
     * A null date always passes, and an empty bound string skips that check. isAfter and isBefore
     * are strict, so a date equal to a bound is accepted. Example: if the max is the check-out
     * text and the date is one day later, isAfter is true, the max toast shows and the result is
     * false.
     */
    public boolean isDateValid(DateTime date, String maxDateString, String minDateString) {
        if (date != null && !TextUtils.isEmpty(maxDateString)) {
            if (date.isAfter(parseToDateTime(maxDateString))) {
                Toast.makeText(getContext(), R.string.date_edit_text_max_date_selected, Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        if (date != null && !TextUtils.isEmpty(minDateString)) {
            if (date.isBefore(parseToDateTime(minDateString))) {
                Toast.makeText(getContext(), R.string.date_edit_text_min_date_selected, Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }

    /**
     * Reads both the max and the min bound string.
     */
    protected DateTime parseToDateTime(String maxDateString) {
        return OffsetDateTimeUtils.parseDayMonthYear(maxDateString);
    }

    public void setListener(DateSignInEditTextListener listener) {
        this.listener = listener;
    }

    public interface DateSignInEditTextListener {
        void createDatePickerDialog(String date);
    }
}
