/*
 * Reuses the carousel language picker as one step of the sign-in flow. Once the view exists it
 * hides the navigation view. While attached it keeps the host as a sign-in listener. After the
 * language choice is saved it asks that listener for the next login step.
 */
package com.gartenix.ilumio.mobile.concierge.features.login.language;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.gartenix.ilumio.mobile.concierge.features.language.carousel.CarouselLanguageSelection;
import com.gartenix.ilumio.mobile.concierge.features.login.global.form.SingInStayFormFragment;
import com.gartenix.ilumio.mobile.concierge.ui.pager.FadingViewPager;

public class SignInSelectLanguageFragment extends CarouselLanguageSelection
        implements FadingViewPager.FadingContentProvider {
    protected SingInStayFormFragment.SignInStayFormListener listener;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // navigationView can be null at this point, so it is checked before it is hidden.
        if (navigationView != null) {
            navigationView.setNavigationViewVisible(false);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A host is kept only if it implements the listener; otherwise listener stays null and
        // saving a language moves nothing forward.
        if (context instanceof SingInStayFormFragment.SignInStayFormListener) {
            listener = (SingInStayFormFragment.SignInStayFormListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Dropped on detach so the fragment no longer points at the old host.
        listener = null;
    }

    @Override
    protected void onLanguageSelectionSaved() {
        if (listener != null) {
            listener.showNextLoginStep(false);
        }
    }
}
