/*
 * Runs the welcome message request from a lazily created, process-wide instance. The response's
 * message goes to MessagesHelper and is then recorded in preferences; a failed request is only
 * logged.
 */
package com.gartenix.ilumio.mobile.concierge.helpers;

import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.utils.PreferencesUtils;

import timber.log.Timber;

/**
 * Fetches the hotel's welcome message and puts it among the guest's messages. Once stored, the
 * WELCOME_MESSAGE preference stops further requests.
 */
public class WelcomeMessageHelper {

    private static WelcomeMessageHelper instance;

    /**
     * synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized WelcomeMessageHelper getInstance() {
        if (instance == null) {
            instance = new WelcomeMessageHelper();
        }
        return instance;
    }

    public void getWelcomeMessage() {
        ConciergeApplication.getDataService().getWelcomeMessage()
                .subscribe(response -> {
                    // A response without a message leaves the preference unset, so a later call
                    // asks the server again.
                    if (response != null && response.getMessage() != null) {
                        MessagesHelper.getInstance().createMessage(response.getMessage());
                        PreferencesUtils.getInstance().storeBoolean(PreferencesUtils.PreferenceKey.WELCOME_MESSAGE, true);
                    }
                }, throwable -> Timber.w(throwable, "Welcome message not loaded"));
    }
}
