// Stand-in for the Salesforce Marketing Cloud SDK (not served): plain replacement of the members the app calls.
package com.salesforce.marketingcloud.notifications;

/**
 * Plain stand-in for the Marketing Cloud SDK's notification options (the SDK cannot start here and
 * shows no notification, so nothing reads them).
 */
public final class NotificationCustomizationOptions {

    private NotificationCustomizationOptions() {
    }

    public static NotificationCustomizationOptions create(int smallIconResId) {
        return new NotificationCustomizationOptions();
    }
}
