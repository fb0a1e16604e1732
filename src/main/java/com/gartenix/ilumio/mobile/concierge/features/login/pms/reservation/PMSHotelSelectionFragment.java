/*
 * Lets a guest pick a hotel as one step of the reservation sign-in flow, then hands over to the
 * reservation-number form for that hotel. The hosting activity is taken as the step listener on
 * attach and dropped on detach, so the hand-over and the back-navigation check rely on the
 * fragment being attached to an activity that implements the listener.
 */
package com.gartenix.ilumio.mobile.concierge.features.login.pms.reservation;

import android.app.Activity;
import android.os.Bundle;

import com.gartenix.ilumio.mobile.concierge.data.database.model.hotels.HotelModel;
import com.gartenix.ilumio.mobile.concierge.features.hotels.HotelSelectionFragment;
import com.gartenix.ilumio.mobile.concierge.features.login.global.form.SingInStayFormFragment;

public class PMSHotelSelectionFragment extends HotelSelectionFragment {
    protected SingInStayFormFragment.SignInStayFormListener listener;

    public static PMSHotelSelectionFragment newInstance() {
        final Bundle bundle = new Bundle();
        final PMSHotelSelectionFragment fragment = new PMSHotelSelectionFragment();

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The listener is set only when the activity implements the interface; otherwise it stays
        // null.
        if (activity instanceof SingInStayFormFragment.SignInStayFormListener) {
            listener = (SingInStayFormFragment.SignInStayFormListener) activity;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onSelectedHotelChanged(HotelModel hotelModel) {
        // The chosen hotel's code becomes the resort id of the next form, which passes it to its
        // carousel page and from there into the sign-in credentials.
        final PMSSignInFormFragment nextFragment = PMSSignInFormFragment.newInstance(hotelModel.getCode());
        listener.showNextLoginFragmentStep(nextFragment);
    }

    @Override
    protected boolean isBackAllowed() {
        return listener.isBackNavigationEnabled(true);
    }

    @Override
    protected int getSelectedHotelId() {
        return -1;
    }
}
