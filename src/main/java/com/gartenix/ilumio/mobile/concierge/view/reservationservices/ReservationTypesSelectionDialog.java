/*
 * Spinner dialog for choosing a reservation service type, built from display labels and a second
 * list of data values.
 */
package com.gartenix.ilumio.mobile.concierge.view.reservationservices;

import android.os.Bundle;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.base.SpinnerDoubleDataDialog;

import java.util.ArrayList;

public class ReservationTypesSelectionDialog extends SpinnerDoubleDataDialog {
    public static final String SELECTED_SERVER_ID_INTENT = "SpinnerDoubleDataDialog:SelectedNumber";

    public static final int REQUEST_CODE = 232;

    /**
     * Labels go under the UniversalSpinnerDialog key and the data list under the
     * SpinnerDoubleDataDialog key; the wheel always opens on the first entry, and the title is
     * passed as a string resource id.
     */
    public static ReservationTypesSelectionDialog newInstance(final ArrayList<String> values, ArrayList<String> logicDataValues) {
        final ReservationTypesSelectionDialog dialog = new ReservationTypesSelectionDialog();

        final Bundle bundle = new Bundle();
        bundle.putStringArrayList("UniversalSpinnerDialog:ItemsValues", values);
        bundle.putStringArrayList("SpinnerDoubleDataDialog:LogicData", logicDataValues);
        bundle.putInt("UniversalSpinnerDialog:SelectedIndex", 0);
        bundle.putInt("UniversalSpinnerDialog:Title", R.string.reservation_services_select_service_type_dialog_title);

        dialog.setArguments(bundle);
        return dialog;
    }
}
