/*
 * Static holder that answers login-form questions from one LoginConfigProvider: which login type
 * applies, which fields appear, and from that whether a given field ends the form. init must run
 * before getInstance, which returns null until then.
 */
package com.gartenix.ilumio.mobile.concierge.config.login;

public class LoginFormHelper {
    private static LoginFormHelper loginFormHelper;

    private LoginConfigProvider loginConfigProvider;

    private LoginFormHelper(LoginConfigProvider loginConfigProvider) {
        this.loginConfigProvider = loginConfigProvider;
    }

    public static LoginFormHelper getInstance() {
        return loginFormHelper;
    }

    public static void init(LoginConfigProvider loginConfigProvider) {
        loginFormHelper = new LoginFormHelper(loginConfigProvider);
    }

    public LoginConfigProvider.LoginType getLoginType() {
        return loginConfigProvider.getLoginType();
    }

    public boolean isLoginPmsSelection() {
        return loginConfigProvider.getLoginType() == LoginConfigProvider.LoginType.PMS_SELECTION;
    }

    public boolean isRoomNumberVisible() {
        return loginConfigProvider.isRoomNumberVisible();
    }

    public boolean isCheckOutVisible(){
        return loginConfigProvider.isCheckOutVisible();
    }

    public boolean isCheckInVisible() {
        return loginConfigProvider.isCheckInVisible();
    }

    /**
     * Backed by the provider's isSecondNameVisible.
     */
    public boolean isLastNameVisible() {
        return loginConfigProvider.isSecondNameVisible();
    }

    public boolean isFirstNameVisible() {
        return loginConfigProvider.isFirstNameVisible();
    }

    /**
     * True only when first name is the sole visible field; with first name and room number both
     * shown the result is false, because a later step remains.
     */
    public boolean isFirstNameTheLastStep() {
        return isFirstNameVisible() && !isLastNameVisible() && !isCheckInVisible() && !isCheckOutVisible() && !isRoomNumberVisible();
    }

    /**
     * First name is not checked, since this ordering puts it before last name; last name shown
     * together with check-in gives false.
     */
    public boolean isLastNameTheLastStep() {
        return isLastNameVisible() && !isCheckInVisible() && !isCheckOutVisible() && !isRoomNumberVisible();
    }

    /**
     * True only for the CMS login type.
     */
    public boolean isFIAS() {
        return getLoginType() == LoginConfigProvider.LoginType.CMS;
    }
}
