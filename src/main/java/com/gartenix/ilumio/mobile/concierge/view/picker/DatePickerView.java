/*
 * Shows a labelled day value that, when tapped, opens a spinner of every day from since to till
 * and reports the chosen day through a listener. The spinner result comes back over the default
 * EventBus rather than a callback, so each view tags its dialog with a random id and reacts only
 * to events carrying that id while attached to a window. Callers set since, till and optionally
 * the current value before the user taps; the day list is rebuilt on every tap.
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
import com.gartenix.ilumio.mobile.concierge.utils.CollectionUtils;
import com.gartenix.ilumio.mobile.concierge.utils.DateTimeUtils;
import com.gartenix.ilumio.mobile.concierge.utils.OffsetDateTimeUtils;
import com.gartenix.ilumio.mobile.concierge.view.base.SpinnerDialog;

import java.util.ArrayList;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class DatePickerView extends FrameLayout implements View.OnClickListener {

    public interface DateValueChangedListener {
        void onDateChanged(final DateTime time);
    }

    private static final int SELECT_DATE_REQUEST_CODE = 1623;

    @BindView (R.id.label)
    TextView labelView;

    @BindView (R.id.date)
    TextView dateView;

    /**
     * Random per instance and set in init; it is the input key sent with the spinner dialog and
     * matched in onEvent, so two pickers on one screen never act on each other's results.
     */
    private String id;

    private DateTime selectedDate;

    /**
     * Both bounds default to the moment the view is built, so without setSince and setTill a tap
     * shows at most one entry, today.
     */
    private DateTime since = new DateTime();

    private DateTime till = new DateTime();

    private DateValueChangedListener listener;

    /**
     * Leaves the label empty, as only the attribute-based constructors read dpv_label; call
     * setLabel afterwards.
     */
    public DatePickerView(final Context context) {
        super(context);
        init();
    }

    public DatePickerView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
        initFromAttrs(context, attrs);
    }

    public DatePickerView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        initFromAttrs(context, attrs);
    }

    private void init() {
        id = UUID.randomUUID().toString();
        inflate(getContext(), R.layout.view_date_picker, this);
        ButterKnife.bind(this);

        setOnClickListener(this);
    }

    private void initFromAttrs(final Context context, final AttributeSet attrs) {
        final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DatePickerView, 0, 0);

        try {
            setLabel(a.getString(R.styleable.DatePickerView_dpv_label));
        } finally {
            a.recycle();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering on attach and unregistering on detach means spinner results are not received
        // while the view is off the window.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    public void setLabel(final String label) {
        labelView.setText(label);
    }

    public void setSince(final DateTime since) {
        this.since = since;
    }

    public void setTill(final DateTime till) {
        this.till = till;
    }

    public void setValue(final DateTime value) {
        // The stored date is truncated to midnight so it can match the midnight-aligned entries
        // built in onClick when the preselected index is chosen; the text shows day and month
        // only, in the dd/MM form such as 05/11.
        this.selectedDate = value.withTimeAtStartOfDay();
        final DateTimeFormatter formatter = DateTimeFormat.forPattern("dd/MM");
        dateView.setText(formatter.print(value));
    }

    public void setListener(final DateValueChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(final View v) {
        final ArrayList<DateTime> dates = new ArrayList<>();

        // Nothing opens when either bound is null or since is not strictly before till.
        if (since != null && till != null && since.isBefore(till)) {
            // The extra millisecond lets till's own day pass the isAfter test; for since at day 1
            // 10:00 and till at day 3 08:00 the loop yields day 1, day 2 and day 3, all at
            // midnight.
            final DateTime stop = till.withTimeAtStartOfDay().plusMillis(1);
            DateTime start = since.withTimeAtStartOfDay();
            while (stop.isAfter(start)) {
                dates.add(start);
                start = start.plusDays(1);
            }

            // Labels and value strings come from the same list, so position i in both refers to
            // the same day; the values are DateTime.toString() output that onEvent parses back.
            final ArrayList<String> items = (ArrayList<String>) CollectionUtils.map(dates, date -> DateTimeUtils.formatDate(date));
            final ArrayList<String> values = (ArrayList<String>) CollectionUtils.map(dates, date -> date.toString());
            final SpinnerDialog spinnerDialog = SpinnerDialog.newInstance(SELECT_DATE_REQUEST_CODE, id, labelView.getText().toString(), items, values, CollectionUtils.indexOf(dates, date -> date.isEqual(selectedDate)));
            ((BaseActivity) getContext()).showDialog(spinnerDialog);
        }
    }

    @Subscribe
    public void onEvent(final SpinnerDialog.SpinnerDialogResultEvent event) {
        // Events for other pickers are dropped by id; the view does not update selectedDate or its
        // text here, so the listener has to call setValue for the new day to show.
        if (event.getInputKey().equals(id) && listener != null) {
            final DateTime date = OffsetDateTimeUtils.parseWithTimeZone(event.getSelectedItemCode());
            listener.onDateChanged(date);
        }
    }

    public DateTime getSince() {
        return since;
    }

    public DateTime getTill() {
        return till;
    }

    public DateTime getSelectedDate() {
        return selectedDate;
    }
}
