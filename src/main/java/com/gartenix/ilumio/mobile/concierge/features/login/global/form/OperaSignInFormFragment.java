/*
 * A stay-data login form that reuses the base form's layout and navigation. It sets a header text
 * on the carousel and lets the host listener decide whether back navigation is offered, using the
 * PMS-selection flag held by LoginFormHelper.
 */
package com.gartenix.ilumio.mobile.concierge.features.login.global.form;

import android.os.Bundle;
import android.view.View;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.config.login.LoginFormHelper;

public abstract class OperaSignInFormFragment extends SingInStayFormFragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        carouselView.setMainHeaderText(getMainHeaderText());
    }

    protected String getMainHeaderText() {
        return getString(R.string.login_enter_stay_data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sign_in_stay_form;
    }

    /**
     * Called from the base onViewCreated while the navigation view is set up, so listener must
     * already have been set in onAttach by then.
     */
    @Override
    protected boolean isBackAllowed() {
        boolean loginPmsSelection = LoginFormHelper.getInstance().isLoginPmsSelection();
        return listener.isBackNavigationEnabled(loginPmsSelection);
    }
}
