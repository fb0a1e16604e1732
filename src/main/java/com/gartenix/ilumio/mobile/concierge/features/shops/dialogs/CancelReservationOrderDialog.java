/*
 * A confirmation dialog for cancelling a reservation order. It carries the chosen calendar event
 * in its arguments and, when confirmed, hands that event back to the target fragment as an
 * activity-style result.
 */
package com.gartenix.ilumio.mobile.concierge.features.shops.dialogs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.data.database.model.calendar.EventModel;

public class CancelReservationOrderDialog extends CancelShopOrderDialog {

    public static final int REQUEST_CODE = 24;
    /**
     * Same value as Activity.RESULT_OK.
     */
    public static final int RESULT_OK = -1;
    public static final String SELECTED_EVENT = "CancelReservationOrderDialog:Event";

    public static CancelReservationOrderDialog newInstance(Context context, EventModel event) {
        CancelReservationOrderDialog dialog = new CancelReservationOrderDialog();
        Bundle bundle = new Bundle();
        // Message, title and image go under the same ConfirmDialog-prefixed keys that the other
        // dialogs in this package use.
        bundle.putString("ConfirmDialog:message", context.getString(R.string.reservations_cancel_order_confirmaton));
        bundle.putString("ConfirmDialog:title", context.getString(R.string.global_confirm));
        bundle.putInt("ConfirmDialog:image", R.drawable.question_icon);
        bundle.putParcelable(SELECTED_EVENT, event);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    protected void saveButtonClick() {
        super.saveButtonClick();
        if (getTargetFragment() != null) {
            if (getArguments() != null && getArguments().getParcelable(SELECTED_EVENT) != null) {
                EventModel event = getArguments().getParcelable(SELECTED_EVENT);
                Intent intent = new Intent().putExtra(SELECTED_EVENT, event);
                getTargetFragment().onActivityResult(getTargetRequestCode(), RESULT_OK, intent);
            }
        }
    }
}
