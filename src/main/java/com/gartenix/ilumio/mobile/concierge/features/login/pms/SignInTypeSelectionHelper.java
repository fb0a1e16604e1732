/*
 * Maps carousel positions to PMS sign-in types. For each position it produces the option page, and
 * for a choice it produces the form fragment that follows. Positions are matched against each
 * type's index, and NONE (-1) is the fallback for any position that matches nothing.
 */
package com.gartenix.ilumio.mobile.concierge.features.login.pms;

import androidx.fragment.app.Fragment;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.features.BaseFragment;
import com.gartenix.ilumio.mobile.concierge.features.carousel.TextSelectableOptionFragment;
import com.gartenix.ilumio.mobile.concierge.features.login.pms.hotel.PMSSignInStayFormFragment;
import com.gartenix.ilumio.mobile.concierge.features.login.pms.reservation.PMSSignInFormFragment;

public class SignInTypeSelectionHelper {
    /**
     * index is the carousel position and messageRes is the label string; NONE uses 0 because it
     * has no label.
     */
    public enum PmsReservationTypes {
        NONE(-1, 0),
        RESERVATION(0, R.string.login_type_with_reservation),
        HOTEL(1, R.string.login_type_at_hotel);

        int index;
        int messageRes;

        PmsReservationTypes(int index, int messageRes) {
            this.index = index;
            this.messageRes = messageRes;
        }

        /**
         * Linear search over the constants; for example position 1 gives HOTEL and position 5
         * gives NONE.
         */
        public static PmsReservationTypes byPosition(int position) {
            for (PmsReservationTypes value : values()) {
                if (value.index == position) {
                    return value;
                }
            }

            return NONE;
        }
    }

    public static int getNumberOfSteps() {
        // With three constants this gives 2: RESERVATION at position 0 and HOTEL at position 1.
        return PmsReservationTypes.values().length - 1; // -1 default option
    }

    public static Fragment getSignInFragment(int position) {
        PmsReservationTypes option = PmsReservationTypes.byPosition(position);
        switch (option) {
            case HOTEL:
                // Only HOTEL passes true as the last flag; RESERVATION and any unmatched position
                // take the default branch with false.
                return TextSelectableOptionFragment.newInstance(option.index, option.messageRes, true);
            default:
                return TextSelectableOptionFragment.newInstance(option.index, option.messageRes, false);
        }
    }

    public static BaseFragment getNextStepFragment(int index) {
        PmsReservationTypes option = PmsReservationTypes.byPosition(index);
        switch (option) {
            case HOTEL:
                return new PMSSignInStayFormFragment();
            default:
                // Every type other than HOTEL, including NONE, leads to the reservation form.
                return PMSSignInFormFragment.newInstance();
        }
    }
}
