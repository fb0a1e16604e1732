package com.gartenix.ilumio.mobile.concierge.features.login.events;

import com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors.InputDescriptor;
import com.gartenix.ilumio.mobile.concierge.logic.login.SignInProvider;

/**
 * Sign-in data a form page hands to its carousel host, which passes it on to the login provider.
 */
public class LoginCarouselData implements InputDescriptor {
    private final boolean autoLogin;
    private final SignInProvider.SignInCredentials signInCredentials;

    public LoginCarouselData(boolean autoLogin, SignInProvider.SignInCredentials signInCredentials) {
        this.autoLogin = autoLogin;
        this.signInCredentials = signInCredentials;
    }

    public boolean isAutoLogin() {
        return autoLogin;
    }

    public SignInProvider.SignInCredentials getSignInCredentials() {
        return signInCredentials;
    }
}
