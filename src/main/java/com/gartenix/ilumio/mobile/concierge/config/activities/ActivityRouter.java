/*
 * Maps each navigation destination to the Activity class to launch, and subclasses override single
 * methods to reroute. Messages open the main screen, and the target after language selection
 * follows getMainActivity, so overriding that method moves both.
 */
package com.gartenix.ilumio.mobile.concierge.config.activities;

import android.app.Activity;

import com.gartenix.ilumio.mobile.concierge.activity.LanguageSelectionActivity;
import com.gartenix.ilumio.mobile.concierge.activity.LoginActivity;
import com.gartenix.ilumio.mobile.concierge.activity.MainActivity;

import org.apache.commons.lang3.NotImplementedException;

public abstract class ActivityRouter {


    public Class<? extends Activity> getMainActivity() {
        return MainActivity.class;
    }

    public Class<? extends Activity> getMessagesActivity() {
        return MainActivity.class;
    }

    public Class<? extends LoginActivity> getLoginActivity() {
        return LoginActivity.class;
    }

    public Class<? extends Activity> getActivityAfterLanguageSelection() {
        return getMainActivity();
    }


    public Class<? extends Activity> getActivityAfterSplash() {
        return LanguageSelectionActivity.class;
    }

    /**
     * The base throws NotImplementedException, so callers get that exception unless a subclass
     * overrides this method.
     */
    public Class<? extends Activity> getLoyaltyActivity() {
        throw new NotImplementedException("");
    }
}
