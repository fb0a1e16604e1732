/*
 * Shows a labelled hh:mm value that opens a TimePickerDialog on tap, seeded with the current hour,
 * minute and time period. The dialog calls back onTimeSelected on this view, which informs the
 * outside listener and then updates the stored time and the text.
 */
package com.gartenix.ilumio.mobile.concierge.view.picker;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.activity.BaseActivity;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;
import com.gartenix.ilumio.mobile.concierge.view.date.TimePickerDialog;

public class TimePickerView extends FrameLayout implements View.OnClickListener, TimePickerDialog.TimeSelectionListener {

    public interface TimeValueChangedListener {
        void onTimeChanged(final int hour, final int minute);
    }

    @BindView (R.id.label)
    TextView labelView;

    @BindView (R.id.date)
    TextView timeView;

    /**
     * Hour and minute start at 0, so the first dialog opens at 00:00 unless setTime was called.
     */
    private int selectedHour = 0;

    private int selectedMinute = 0;

    /**
     * Passed to the dialog on each tap; setTimePeriod keeps it at 1 or higher.
     */
    private int timePeriod = 1;

    private TimeValueChangedListener listener;

    public TimePickerView(final Context context) {
        super(context);
        init();
    }

    public TimePickerView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
        initFromAttrs(context, attrs);
    }

    public TimePickerView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        initFromAttrs(context, attrs);
    }

    private void init() {
        inflate(getContext(), R.layout.view_time_picker, this);
        ButterKnife.bind(this);

        setOnClickListener(this);
    }

    private void initFromAttrs(final Context context, final AttributeSet attrs) {
        final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TimePickerView, 0, 0);

        try {
            setLabel(a.getString(R.styleable.TimePickerView_tpv_label));
        } finally {
            a.recycle();
        }
    }

    @Override
    public void onClick(final View v) {
        final TimePickerDialog dialog = TimePickerDialog.newInstance(labelView.getText().toString(), selectedHour, selectedMinute, timePeriod);
        dialog.setListener(this);
        ((BaseActivity) getContext()).showDialog(dialog);
    }

    public void setLabel(final String label) {
        labelView.setText(label);
    }

    /**
     * Only changes the shown text; selectedHour and selectedMinute keep their old values, so the
     * next dialog still opens at the previous time.
     */
    public void setValue(final String valueText) {
        timeView.setText(valueText);
    }

    public void setListener(final TimeValueChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onTimeSelected(final int hour, final int minute) {
        // The listener runs before setTime, so inside onTimeChanged getSelectedHour and
        // getSelectedMinute still return the previous values.
        if (listener != null) {
            listener.onTimeChanged(hour, minute);
        }

        setTime(hour, minute);
    }

    public void setTime(final int hour, final int minute) {
        selectedHour = hour;
        selectedMinute = minute;
        // Pads both parts to two digits, so hour 9 and minute 5 show as 09:05.
        timeView.setText(String.format("%02d:%02d", hour, minute));
    }

    public void setTimePeriod(final int timePeriod) {
        // Values below 1 become 1: 0 or -5 store 1, while 15 stays 15.
        this.timePeriod = timePeriod < 1 ? 1 : timePeriod;
    }

    public int getSelectedHour() {
        return selectedHour;
    }

    public int getSelectedMinute() {
        return selectedMinute;
    }
}
