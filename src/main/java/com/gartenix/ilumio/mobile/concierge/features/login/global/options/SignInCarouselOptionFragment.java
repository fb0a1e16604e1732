/*
 * Base for login carousel pages: subclasses implement tryLogin, and showValidationMessage reports
 * a bad field with a short toast and a shake of that field.
 */
package com.gartenix.ilumio.mobile.concierge.features.login.global.options;

import android.widget.Toast;

import com.gartenix.ilumio.mobile.concierge.features.carousel.CarouselFragment;
import com.gartenix.ilumio.mobile.concierge.view.base.EditText;

public abstract class SignInCarouselOptionFragment extends CarouselFragment {

    protected abstract void tryLogin();

    protected void showValidationMessage(EditText view, int resId) {
        Toast.makeText(getContext(), resId, Toast.LENGTH_SHORT).show();
        view.shake();
    }
}
