/*
 * A text field that never takes typed input; it opens a DatePickerDialog when it gains focus and
 * shows the picked date as formatted text. init must be called first with the host activity; until
 * then, focusing does nothing. The picker is seeded with the selected date, else the default date,
 * else now. It reports back through the DateSelectionListener callbacks, which also clear focus so
 * the next tap opens the picker again.
 */
package com.gartenix.ilumio.mobile.concierge.view.date;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.activity.BaseActivity;
import com.gartenix.ilumio.mobile.concierge.utils.DateTimeUtils;
import com.gartenix.ilumio.mobile.concierge.utils.SoftKeyboardUtils;
import com.gartenix.ilumio.mobile.concierge.utils.StringUtils;
import com.gartenix.ilumio.mobile.concierge.view.base.EditText;

import java.lang.ref.WeakReference;

import org.joda.time.DateTime;

public class DateEditText extends EditText implements View.OnFocusChangeListener, DatePickerDialog.DateSelectionListener {
    /**
     * Held weakly, so once the activity has been collected the focus handler skips opening the
     * picker.
     */
    private WeakReference<BaseActivity> activity;
    private DateTime selectedDate;
    private DateTime defaultDate;
    private DateTime maxDateTime;

    public DateEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DateEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DateEditText(Context context) {
        super(context);
    }

    public void init(BaseActivity activity) {
        this.activity = new WeakReference<>(activity);
        // TYPE_NULL stops the soft keyboard from editing the text; the value changes only through
        // setSelectedDate.
        this.setInputType(InputType.TYPE_NULL);
        this.setOnFocusChangeListener(this);
    }

    public void setMaxDateTime(DateTime maxDateTime) {
        this.maxDateTime = maxDateTime;
    }

    public DateTime getDateTime() {
        return selectedDate;
    }

    /**
     * Updates both the stored date that isValid reads and the visible text that isEmpty reads.
     */
    public void setSelectedDate(DateTime date) {
        this.selectedDate = date;
        super.setText(DateTimeUtils.formatDate(date));
    }

    public void setDefaultDate(DateTime defaultDate) {
        this.defaultDate = defaultDate;
    }

    public boolean isValid() {
        return selectedDate != null;
    }

    public boolean isNotValid(){
        return !isValid();
    }

    public boolean isEmpty(){
        return StringUtils.isEmpty(getTrimmedValue());
    }

    @Override
    public void shake() {
        startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake_horizontal));
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus && this.activity != null && this.activity.get() != null) {
            //hide keyboard
            SoftKeyboardUtils.INSTANCE.hideKeyboard(v);
            //show instead the datepicker

            DateTime dateTimeToShow = getDateTime();
            if (dateTimeToShow == null) {
                dateTimeToShow = defaultDate;
            }
            if (dateTimeToShow == null) {
                dateTimeToShow = new DateTime();
            }

            // The field's hint becomes the picker title, so a hint must be set before the field
            // gains focus, because getHint() is dereferenced here.
            DatePickerDialog picker = DatePickerDialog.newInstance(getHint().toString(), dateTimeToShow);
            picker.setListener(this);
            this.activity.get().showDialog(picker);
        }
    }

    @Override
    public void onDateSelected(DateTime time) {
        // isBefore is strict, so a date equal to maxDateTime is accepted. A later date only shows
        // a toast and leaves the previous selection unchanged.
        if (maxDateTime != null && maxDateTime.isBefore(time)) {
            Toast.makeText(getContext(), R.string.date_edit_text_max_date_selected, Toast.LENGTH_SHORT).show();
        } else {
            setSelectedDate(time);
        }
    }

    @Override
    public void onDismiss() {
        this.clearFocus();
    }

    @Override
    public void onDestroy() {
        this.clearFocus();
    }
}
