/*
 * Two-wheel dialog for picking a reservation date and then one of that date's time slots,
 * returning the chosen slot object to the target fragment. Dates arrive as parcelable arguments
 * and fill the first wheel; choosing a date on that wheel reloads the second wheel with that
 * date's slots. Starting positions for both wheels are applied only once each wheel has been laid
 * out with a nonzero height.
 */
package com.gartenix.ilumio.mobile.concierge.view.reservationservices;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import butterknife.BindView;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.data.network.data.reservationservices.ReservationServiceSlotData;
import com.gartenix.ilumio.mobile.concierge.data.network.data.reservationservices.ReservationTypeReservationDateData;
import com.gartenix.ilumio.mobile.concierge.features.reservationservices.helpers.ReservationsHelper;
import com.gartenix.ilumio.mobile.concierge.utils.CollectionUtils;
import com.gartenix.ilumio.mobile.concierge.view.base.Dialog;
import com.gartenix.ilumio.mobile.concierge.view.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

public class ReservationAvailableSlotPickerDialog extends Dialog {
    public static final String SELECTED_SLOT_INTENT = "ReservationAvailableSlotPickerDialog:SelectedSlot";

    private static final String KEY_LIST = "ReservationAvailableSlotPickerDialog:dates_list";

    private static final String KEY_SELECTED_DATE = "ReservationAvailableSlotPickerDialog:selected_date";

    private static final String KEY_SELECTED_SLOT = "ReservationAvailableSlotPickerDialog:selected_date_slot";

    public static final int REQUEST_CODE = 666;

    /**
     * Used for both wheels when the arguments carry no saved positions.
     */
    private static final int DEFAULT_SELECTION_INDEX = 0;

    @BindView(R.id.wheel_primary)
    WheelView wheelDates;

    @BindView(R.id.wheel_secondary)
    WheelView wheelSlots;

    /**
     * Filled from arguments in onViewCreated; wheel positions map onto this list through the
     * offset in the date listener.
     */
    private List<ReservationTypeReservationDateData> dates;

    /**
     * Slots of the date currently chosen on the first wheel; stays null until the date listener
     * has fired, which the save handler checks.
     */
    private List<ReservationServiceSlotData> slots;

    public static ReservationAvailableSlotPickerDialog newInstance(final ArrayList<ReservationTypeReservationDateData> dates, final int selectedDate, final int selectedDateSlot) {
        final ReservationAvailableSlotPickerDialog dialog = new ReservationAvailableSlotPickerDialog();
        final Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(KEY_LIST, dates);
        bundle.putInt(KEY_SELECTED_DATE, selectedDate);
        bundle.putInt(KEY_SELECTED_SLOT, selectedDateSlot);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        wheelDates.setMode(WheelView.Mode.String);
        wheelSlots.setMode(WheelView.Mode.String);

        // Without arguments the dialog shows empty wheels and skips preselection.
        if (getArguments() != null) {
            if (getArguments().containsKey(KEY_LIST)) {
                dates = getArguments().getParcelableArrayList(KEY_LIST);
                setupDates();
            }

            // Both positions have to be present to be used; otherwise both wheels start at index
            // 0.
            if (getArguments().containsKey(KEY_SELECTED_DATE) && getArguments().containsKey(KEY_SELECTED_SLOT)) {
                preselectDate(getArguments().getInt(KEY_SELECTED_DATE, DEFAULT_SELECTION_INDEX), getArguments().getInt(KEY_SELECTED_SLOT, DEFAULT_SELECTION_INDEX));
            } else {
                preselectDate();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_spinner_double;
    }

    @Override
    protected String getTitle() {
        return getResources().getString(R.string.global_booking_select_date_label);
    }

    @Override
    protected String getSaveButtonText() {
        return getString(R.string.global_save);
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
    protected void saveButtonClick() {
        super.saveButtonClick();
        // Nothing is returned without a target fragment, before any slots are loaded, or when the
        // slot wheel index is past the end of the list; with 4 slots, indices 0 to 3 send a slot
        // and 4 sends nothing.
        if (getTargetFragment() != null && slots != null && slots.size() - 1 >= wheelSlots.getSelectedIndex()) {
            final Intent intent = new Intent().putExtra(SELECTED_SLOT_INTENT, slots.get(wheelSlots.getSelectedIndex()));
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
        }
    }

    private void setupDates() {
        wheelDates.setStringItems(getFormattedDates());
        wheelDates.setOnWheelViewListener(getOnDatesWheelViewListener());
    }

    /**
     * One label per date in list order, so the wheel rows follow the order of dates.
     */
    private ArrayList<String> getFormattedDates() {
        final ArrayList<String> resultList = new ArrayList<>(dates.size());

        for (final ReservationTypeReservationDateData date : dates) {
            resultList.add(ReservationsHelper.getSlotPickerDateFormat(date.getDate()));
        }

        return resultList;
    }

    private WheelView.OnWheelViewListener getOnDatesWheelViewListener() {
        return (selectedIndex, item) -> {
            //offset by label
            if (dates.size() > selectedIndex - 1) {
                // Wheel position 1 selects dates.get(0) and position 3 selects dates.get(2); each
                // selection replaces the slot list, so saving then picks from the newly chosen
                // date's slots.
                reloadSlots(dates.get(selectedIndex - 1).getSlots());
            }
        };
    }

    private void preselectDate() {
        preselectDate(DEFAULT_SELECTION_INDEX, DEFAULT_SELECTION_INDEX);
    }

    private void preselectDate(final int selectedDate, final int selectedDateSlot) {
        // A layout pass can run while the wheel height is still zero, so the selection waits for a
        // pass with a real size; the listener removes itself after that so later layouts do not
        // reset the user's choice.
        wheelDates.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (wheelDates.getMeasuredHeight() > 0) {
                    wheelDates.setSelection(selectedDate);
                    wheelDates.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });

        // The slot wheel is positioned the same way but independently of the date wheel, so the
        // slot index applies to whatever slot list is loaded at that layout.
        wheelSlots.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (wheelSlots.getMeasuredHeight() > 0) {
                    wheelSlots.setSelection(selectedDateSlot);
                    wheelSlots.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    private void reloadSlots(final List<ReservationServiceSlotData> slots){
        // Keeps the slot objects so that save can return the selected object itself rather than
        // its hour label.
        this.slots = slots;
        final List<String> stringSlots = CollectionUtils.map(slots, data -> ReservationsHelper.getSlotPickerHourFormat(data.getStart()));
        wheelSlots.setStringItems(stringSlots);
    }

}
