/*
 * Integer spinner for choosing a number of guests that hands the chosen number to its target
 * fragment through onActivityResult when saved.
 */
package com.gartenix.ilumio.mobile.concierge.view.reservationservices;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.base.UniversalSpinnerDialog;

import java.util.ArrayList;

public class ReservationAvailableNumberOfGuestsDialog extends UniversalSpinnerDialog.IntegerSpinnerDialog {
    public static final int REQUEST_CODE = 453;

    public static final String NUMBER_RETURN_INTENT = "ReservationAvailableNumberOfGuestsDialog:SelectedNumber";

    /**
     * Values, starting index and a title string resource id go into arguments under
     * UniversalSpinnerDialog keys; for values 1 to 6 with index 1 the wheel opens on 2.
     */
    public static ReservationAvailableNumberOfGuestsDialog newInstance(final ArrayList<Integer> values, final int selectedIndex) {
        final ReservationAvailableNumberOfGuestsDialog dialog = new ReservationAvailableNumberOfGuestsDialog();

        final Bundle bundle = new Bundle();

        bundle.putIntegerArrayList("UniversalSpinnerDialog:ItemsValues", values);
        bundle.putInt("UniversalSpinnerDialog:SelectedIndex", selectedIndex);
        bundle.putInt("UniversalSpinnerDialog:Title", R.string.reservation_services_select_number_of_people_text);

        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    protected void saveButtonClick() {
        super.saveButtonClick();

        final int selectedIndex = wheelView.getSelectedIndex();
        // The result goes only to a target fragment, under that fragment's target request code,
        // and only when the wheel index lies within valuesInts; with values [2, 4, 6] and index 1
        // the extra holds 4.
        if (getTargetFragment() != null && valuesInts != null && valuesInts.size() - 1 >= selectedIndex) {
            final Intent intent = new Intent().putExtra(NUMBER_RETURN_INTENT, valuesInts.get(selectedIndex));
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
        }
    }
}
