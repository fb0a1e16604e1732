package com.gartenix.ilumio.mobile.concierge.features.payment.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.core.util.Pair;

import butterknife.BindView;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.base.Dialog;
import com.gartenix.ilumio.mobile.concierge.view.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog for picking up credit card expiration date.
 * @see R.layout#dialog_spinner_double
 */
public class ExpirationDatePickerDialog extends Dialog {

    @BindView(R.id.wheel_primary)
    WheelView monthsWheelView;

    @BindView(R.id.wheel_secondary)
    WheelView yearsWheelView;

    /**
     * Passed as the month index, it means no month was chosen earlier, and the year listener is
     * attached at once.
     */
    public static final int DEFAULT_SELECTED_INDEX = -1;

    /**
     * Static and not final: onViewCreated overwrites it with the full month list size, and every
     * instance shares it. areAllMonthsSet and isItJanuary compare against it.
     */
    private static int DEFAULT_NUMBER_OF_MONTHS = 12;
    private static final int DELAY = 70;
    private static final int LISTENER_DELAY = 200;
    private static final int CURRENT_YEAR_DEFAULT_INDEX = 0;
    /**
     * getStringItems() is expected to return two more entries than the list set, so 12 months read
     * back as 14.
     */
    private static final int WHEELVIEW_ITEMS_OFFSET = 2;

    private static final String KEY_DATA_LEFT = "dataLeft";
    private static final String KEY_DATA_RIGHT = "dataRight";
    private static final String KEY_DATA_RIGHT_OF_CURRENT_YEAR = "currentYear";
    private static final String KEY_SELECTED_MONTH_INDEX = "dataLeftIndex";
    private static final String KEY_SELECTED_YEAR_INDEX = "dataRightIndex";

    private DateSelectionListener mListener;
    private Handler mHandler = new Handler();

    private List<String> monthsData; // default
    private List<String> currentYearMonthsData; // for current year

    /**
     * data1 fills the year wheel, data2 the full month list and dataFixedRight the current year's
     * remaining months. data2Index becomes the year position and data1Index the month position.
     */
    public static ExpirationDatePickerDialog newInstance(ArrayList<String> data1, ArrayList<String> data2,
                                                         ArrayList<String> dataFixedRight, int data2Index, int data1Index) {
        ExpirationDatePickerDialog fragment = new ExpirationDatePickerDialog();

        Bundle bundle = new Bundle();
        bundle.putStringArrayList(KEY_DATA_LEFT, data1);
        bundle.putStringArrayList(KEY_DATA_RIGHT, data2);
        bundle.putInt(KEY_SELECTED_MONTH_INDEX, data1Index);
        bundle.putInt(KEY_SELECTED_YEAR_INDEX, data2Index);
        bundle.putStringArrayList(KEY_DATA_RIGHT_OF_CURRENT_YEAR, dataFixedRight);

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null) {
            monthsData = getArguments().getStringArrayList(KEY_DATA_RIGHT);
            if(monthsData != null) {
                DEFAULT_NUMBER_OF_MONTHS = monthsData.size();
            }

            currentYearMonthsData = getArguments().getStringArrayList(KEY_DATA_RIGHT_OF_CURRENT_YEAR);
            setupInitWheelViews(getArguments().getStringArrayList(KEY_DATA_LEFT),
                    getArguments().getInt(KEY_SELECTED_YEAR_INDEX),
                    getArguments().getInt(KEY_SELECTED_MONTH_INDEX));
        }
    }

    protected void setupInitWheelViews(List<String> yearsLeftData, int moveMonthRightIndex, int moveMonthLeftIndex) {
        setupYearsWheelView(yearsLeftData, moveMonthRightIndex);
        setupMonthWheelView(moveMonthRightIndex, moveMonthLeftIndex);

        // when a month was previously selected, attach the listener only after the initial selection is applied
        if(isMonthPreviouslySelected(moveMonthLeftIndex)) {
            // The 200 ms delay outlasts the 70 ms selection posts from setupWheels, so both
            // initial positions land first.
            mHandler.postDelayed(this::setYearsWheelViewListener, LISTENER_DELAY);
        } else {
            setYearsWheelViewListener();
        }
    }

    protected void setYearsWheelViewListener() {
        yearsWheelView.setOnWheelViewListener((selectedIndex, selectedItem) -> {
            // Listener index 1 maps to 0, the position isCurrentYearSelected treats as the current
            // year.
            reloadMonths(selectedIndex - 1);
        });
    }

    protected void setupYearsWheelView(List<String> years, int yearIndex) {
        setupWheels(years, yearsWheelView, yearIndex);
    }

    /**
     * Shows only the months that have not passed while the current year is selected,
     * switching between the two stored month collections.
     *
     * @param currentYearIndex current index of year wheel view, used for fetching current year data
     */
    protected void reloadMonths(int currentYearIndex) {
        // The current year with passed months gets the shorter list. Any other case gets the full
        // list, loaded only if the wheel lacks it. In January the lists match, so nothing changes.
        if(isCurrentYearInvalid(currentYearIndex)) {
            reloadMonths(currentYearMonthsData, getMonthSelectedIndexForCurrentYear());
        } else {
            if(!areAllMonthsSet()) {
                reloadMonths(monthsData, getCurrentYearsMonthSelectedIndexForOtherYears());
            }
        }
    }

    private boolean isCurrentYearInvalid(int currentYearIndex) {
        return isCurrentYearSelected(currentYearIndex) && !isItJanuary(currentYearMonthsData);
    }

    /**
     * Get correct index of current month for current calendar year (minus those months
     * that have passed)
     *
     * @return index of current month
     */
    private int getMonthSelectedIndexForCurrentYear() {
        // This is the count of passed months: 12 full and 8 remaining give 4. Wheel index 6 maps
        // to 2, and any index up to 4 falls to 0, the first remaining month.
        int index = (monthsData.size() - currentYearMonthsData.size());
        return monthsWheelView.getSelectedIndex() > index ? monthsWheelView.getSelectedIndex() - index : 0;
    }

    /**
     * Used for selecting appropriate month when switching from current
     * year to different one. The month must be the same, but taking
     * into consideration that current year has less months.
     *
     * @return Index of same month (like currently selected one) in other year
     */
    private int getCurrentYearsMonthSelectedIndexForOtherYears() {
        // Reverse shift: with 4 months passed, index 2 in the shorter list becomes 6 in the full
        // one.
        return monthsWheelView.getSelectedIndex() + (monthsData.size() - currentYearMonthsData.size());
    }

    private void reloadMonths(List<String> months, int moveToPos) {
        monthsWheelView.setStringItems(months);
        // The move is skipped when the index already matches. Otherwise it is posted on mHandler
        // so onDestroy can cancel it.
        if(monthsWheelView.getSelectedIndex() != moveToPos) {
            mHandler.postDelayed(() -> monthsWheelView.setSelection(moveToPos), DELAY);
        }
    }

    protected boolean areAllMonthsSet() {
        return monthsWheelView.getStringItems().size() == DEFAULT_NUMBER_OF_MONTHS + WHEELVIEW_ITEMS_OFFSET;
    }

    protected boolean isItJanuary(List<String> months) {
        return months.size() == DEFAULT_NUMBER_OF_MONTHS;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_spinner_double;
    }

    /**
     * Setup appropriate month collection for the selected year
     *
     * @param currentYearIndex current index of the year wheel view, used for determining if current year selected
     * @param monthIndex current index of the month wheel view
     */
    protected void setupMonthWheelView(int currentYearIndex, int monthIndex) {
        // The year index is compared as given. For the current year, monthIndex counts from the
        // first remaining month.
        if(isCurrentYearSelected(currentYearIndex)) {
            setupWheels(currentYearMonthsData, monthsWheelView, monthIndex);
        } else {
            setupWheels(monthsData, monthsWheelView, monthIndex);
        }
    }

    private void setupWheels(List<String> data, WheelView wheelView, int positionToMoveOn) {
        wheelView.setMode(WheelView.Mode.String);
        wheelView.setStringItems(data);
        mHandler.postDelayed(() -> wheelView.setSelection(positionToMoveOn), DELAY);
    }

    @Override
    protected String getTitle() {
        return getResources().getString(R.string.check_in_edit_hint_card_expiration_date);
    }

    @Override
    protected boolean isSaveButtonEnabled() {
        return true;
    }

    @Override
    protected boolean isTitleEnabled() {
        return true;
    }

    @Override
    protected boolean isTitleImageEnabled() {
        return true;
    }

    @Override
    protected String getSaveButtonText() {
        return getString(R.string.global_save);
    }

    @Override
    protected void saveButtonClick() {
        super.saveButtonClick();
        if(mListener != null) {
            mListener.onDateSelected(new Pair<>(yearsWheelView.getSelectedStringItem(), yearsWheelView.getSelectedIndex()),
                    new Pair<>(monthsWheelView.getSelectedStringItem(), getMothSelectedIndexForSave()));
        }
    }

    /**
     * Get correct month index for returning
     * @return correct month index
     */
    protected int getMothSelectedIndexForSave() {
        // While the shorter list is shown the index is shifted back, so the saved index always
        // counts within the full month list.
        if(isCurrentYearInvalid(yearsWheelView.getSelectedIndex())) {
            return getCurrentYearsMonthSelectedIndexForOtherYears();
        } else {
            return monthsWheelView.getSelectedIndex();
        }
    }

    public void setListener(DateSelectionListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onDestroy() {
        // Cancels pending wheel selections and the delayed listener attach, all posted on
        // mHandler.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private boolean isMonthPreviouslySelected(int moveMonthLeftIndex) {
        return moveMonthLeftIndex != DEFAULT_SELECTED_INDEX;
    }

    protected boolean isCurrentYearSelected(int currentYearIndex) {
        return currentYearIndex == CURRENT_YEAR_DEFAULT_INDEX;
    }

    public interface DateSelectionListener {
        void onDateSelected(Pair<String, Integer> year, Pair<String, Integer> month);
    }
}
