/*
 * Concrete router that Dagger can build through its injectable constructor; it narrows the main
 * and login lookups to their exact classes and keeps every other base route.
 */
package com.gartenix.ilumio.mobile.concierge.config.activities;

import com.gartenix.ilumio.mobile.concierge.activity.LoginActivity;
import com.gartenix.ilumio.mobile.concierge.activity.MainActivity;

import javax.inject.Inject;

public class CurrentActivityRouter extends ActivityRouter{

    @Inject
    public CurrentActivityRouter() {

    }

    @Override
    public Class<MainActivity> getMainActivity() {
        return MainActivity.class;
    }

    @Override
    public Class<LoginActivity> getLoginActivity() {
        return LoginActivity.class;
    }
}
