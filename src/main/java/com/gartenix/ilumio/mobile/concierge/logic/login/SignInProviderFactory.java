package com.gartenix.ilumio.mobile.concierge.logic.login;

import com.gartenix.ilumio.mobile.concierge.config.login.LoginFormHelper;
import com.gartenix.ilumio.mobile.concierge.logic.login.providers.CmsSignInProvider;
import com.gartenix.ilumio.mobile.concierge.logic.login.providers.PmsSignInProvider;

/**
 * Picks the sign-in provider of the build's login type: the content server (CMS) one for a CMS
 * login, the reservation system (PMS) one otherwise.
 */
public final class SignInProviderFactory {

    private SignInProviderFactory() {
    }

    public static SignInProvider factory(SignInProvider.SignInProviderListener listener) {
        if (LoginFormHelper.getInstance().isFIAS()) {
            return new CmsSignInProvider(listener);
        }
        return new PmsSignInProvider(listener);
    }
}
