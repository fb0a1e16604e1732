/*
 * Shows a read-only card expiration field that opens a month/year picker and keeps the chosen
 * value as MM/YY text. getData copies the hint, key and value from a bundle into fields and views,
 * then replaces keyboard entry with a click that builds the picker's lists. These are ten years
 * from the current one, all month names, and the months left in the current year. The dialog calls
 * back onDateSelected, which notifies the carousel listener and writes the formatted value back,
 * and the index helpers parse that value to preselect the picker on the next click.
 */
package com.gartenix.ilumio.mobile.concierge.features.payment.view;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.util.Pair;

import butterknife.BindView;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.activity.BaseActivity;
import com.gartenix.ilumio.mobile.concierge.features.carousel.CarouselFragment;
import com.gartenix.ilumio.mobile.concierge.features.payment.data.CardExpirationDateUpdatedEvent;
import com.gartenix.ilumio.mobile.concierge.features.payment.dialog.ExpirationDatePickerDialog;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;
import com.gartenix.ilumio.mobile.concierge.utils.StringUtils;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class ExpirationDateInputFragment extends CarouselFragment implements ExpirationDatePickerDialog.DateSelectionListener {
    @BindView(R.id.et_data_input)
    AppCompatEditText et_data_input;

    @BindView(R.id.tv_label)
    TextView tv_label;

    private String mDataValue;
    private String mDataHint;
    private String mDataKey;
    public static final String PARAM_VALUE = "DATA_VALUE";
    public static final String PARAM_HINT = "HINT_VALUE";
    public static final String PARAM_FIELD = "DATA_KEY";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edit_text_data_input;
    }

    public ExpirationDateInputFragment() {
        // Required empty public constructor
    }

    public static ExpirationDateInputFragment newInstance(String key, String hint, String data) {
        ExpirationDateInputFragment fragment = new ExpirationDateInputFragment();
        Bundle args = new Bundle();
        args.putString(PARAM_HINT, hint);
        args.putString(PARAM_FIELD, key);
        args.putString(PARAM_VALUE, data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void getData(Bundle extras) {
        if (extras == null)
            return;

        // Each field is replaced only when its key is present, so a partial bundle leaves the
        // other fields as they were.
        if (extras.containsKey(PARAM_HINT)) {
            mDataHint = extras.getString(PARAM_HINT);
        }

        if (extras.containsKey(PARAM_FIELD)) {
            mDataKey = extras.getString(PARAM_FIELD);
        }

        if (extras.containsKey(PARAM_VALUE)) {
            mDataValue = extras.getString(PARAM_VALUE);
        }

        tv_label.setVisibility(StringUtils.isEmpty(mDataHint)
                ? View.GONE
                : View.VISIBLE);
        tv_label.setText(mDataHint);
        et_data_input.setHint(mDataHint);

        et_data_input.setText((mDataValue != null && !mDataValue.isEmpty())
                ? mDataValue
                : "");

        // Turning off both focus modes keeps the keyboard from opening, so the value changes only
        // through the picker.
        et_data_input.setFocusable(false);
        et_data_input.setFocusableInTouchMode(false);
        et_data_input.setOnClickListener(view -> {
            String expDateCurrentValue = et_data_input.getText().toString();
            // The picker lists and selection are rebuilt on every click from the current calendar
            // and the field's current text.
            Calendar calendar = Calendar.getInstance();
            ArrayList<String> months = getMonths();
            ExpirationDatePickerDialog mBottomSheetDialog = ExpirationDatePickerDialog.newInstance(getYears(), months,
                    getCurrentYearsMonths(months, calendar.get(Calendar.MONTH)),
                    getSelectedYearIndexForDialog(expDateCurrentValue, calendar),
                    getSelectedMonthIndexForDialog(expDateCurrentValue));
            mBottomSheetDialog.setListener(this);
            ((BaseActivity) getActivity()).showDialog(mBottomSheetDialog);
        });
    }

    private int getSelectedYearIndexForDialog(String expDateCurrentValue, Calendar calendar) {
        if (isValidExpirationDateValue(expDateCurrentValue)) {
            // Characters 3 and 4 of MM/YY are the year, read as 20YY. For 07/27 that is 2027, and
            // the result is its offset from the current year, matching getYears, whose index 0 is
            // the current year. A past year gives a negative index, and a year ten or more ahead
            // gives 10 or more.
            int year = Integer.valueOf("20" + expDateCurrentValue.subSequence(3, 5).toString());
            Timber.d("year " + year + " -  calendar.get(Calendar.YEAR) " + calendar.get(Calendar.YEAR));
            return year - calendar.get(Calendar.YEAR);
        } else {
            return -1;
        }
    }

    private int getSelectedMonthIndexForDialog(String expDateCurrentValue) {
        if (isValidExpirationDateValue(expDateCurrentValue)) {
            // The month is one-based in the text and zero-based in the picker, so 07 becomes 6.
            return Integer.valueOf(expDateCurrentValue.subSequence(0, 2).toString()) -1;
        } else {
            return -1;
        }
    }

    private boolean isValidExpirationDateValue(String expDateCurrentValue) {
        // Only the length and a slash are checked, so both parsing methods rely on digits in
        // positions 0-1 and 3-4.
        return expDateCurrentValue.length() == 5 &&
                expDateCurrentValue.contains("/");
    }

    /**
     * Calendar.MONTH is zero-based, so a current month index of 9 keeps the last three of the
     * twelve names.
     */
    private ArrayList<String> getCurrentYearsMonths(List<String> months, int currentMonthIndex) {
        ArrayList<String> currentYearsMonths = new ArrayList<>();
        for (int i = currentMonthIndex; i < months.size(); i++) {
            currentYearsMonths.add(months.get(i));
        }
        return currentYearsMonths;
    }

    private ArrayList<String> getMonths() {
        ArrayList<String> months = new ArrayList<>();
        // Month names for the default locale. The array has 13 entries, and the last is empty for
        // the Gregorian calendar, so empty entries are dropped.
        Collections.addAll(months, new DateFormatSymbols().getMonths());
        months.removeAll(Collections.singleton(""));
        return months;
    }

    private ArrayList<String> getYears() {
        ArrayList<String> years = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        // Produces the current year and the nine after it, as four-digit strings.
        for (int i = 0; i < 10; i++) {
            years.add("" + calendar.get(Calendar.YEAR));
            calendar.add(Calendar.YEAR, 1);
        }
        return years;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saved under the same keys that getData reads, so this bundle can be passed back through
        // getData.
        outState.putString(PARAM_FIELD, mDataKey);
        outState.putString(PARAM_HINT, mDataHint);
        outState.putString(PARAM_VALUE, mDataValue);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDateSelected(Pair<String, Integer> year, Pair<String, Integer> month) {
        // The carousel is notified only when a listener is attached, but the field text is updated
        // either way.
        if (listener != null) {
            listener.onCarouselDataChange(new CardExpirationDateUpdatedEvent(year.first, year.second, month.first, month.second));
            listener.onCarouselDataFinish();
        }

        // month.second is zero-based, so month index 6 with year 2027 becomes 07/27, the form the
        // index helpers parse on the next click.
        mDataValue = String.format(Locale.US, "%02d", month.second + 1) + "/" + year.first.substring(2);
        et_data_input.setText(mDataValue);
    }
}
