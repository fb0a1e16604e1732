/*
 * Hotel-stay sign-in form that keeps the Opera form's behaviour but returns a new hotel-stay
 * option page for every position.
 */
package com.gartenix.ilumio.mobile.concierge.features.login.pms.hotel;

import androidx.fragment.app.Fragment;

import com.gartenix.ilumio.mobile.concierge.features.login.global.form.OperaSignInFormFragment;

public class PMSSignInStayFormFragment extends OperaSignInFormFragment {
    @Override
    public Fragment getItem(int position) {
        return PMSSignInStayFormCarouselOptionFragment.newInstance();
    }
}
